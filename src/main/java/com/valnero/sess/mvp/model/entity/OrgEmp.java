/*
 * Org account record with login audit fields, identity fields, parent org id and org codes, all
 * public and unvalidated.
 */
package com.valnero.sess.mvp.model.entity;

public class OrgEmp {
    public String updater;
    public String createTime;
    public String pOrgId;
    public int    ix;
    public String expiredTime;
    public String lastLoginIp;
    public String telephone;
    public String lastLoginTime;
    public int    orgType;
    public String creater;
    /**
     * gender is an int code; 0 is also what it reads when unset.
     */
    public int    gender;
    public String rem;
    public String password;
    public String orgId;
    public int    state;
    public String idCardNo;
    public String updateTime;
    public String orgCode;
    public String orgName;
}
