/*
 * User account record with org identity, contact, login audit fields, and state and orgType ints;
 * it extends BaseJson of itself.
 */
package com.valnero.sess.mvp.model.entity;

public class UserEntity extends BaseJson<UserEntity>{

    public String updater;
    public String lastLoginIp;
    public String orgName;
    public String updateTime;
    public String telephone;
    public String expiredTime;
    public String creater;
    public String lastLoginTime;
    public String createTime;
    public int    state;
    public String orgCode;
    public int    orgType;
    public String orgId;
}
