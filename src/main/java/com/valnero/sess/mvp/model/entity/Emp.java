/*
 * Employee record holding contact ids, the last login IP and time, an id number, int flags for SMS
 * and frequency, and the employing org's id, code, name and type.
 */
package com.valnero.sess.mvp.model.entity;

public class Emp {

    public String createTime;
    public String updateTime;
    public int state;
    public String empClassifyId;
    public String telephone;
    public String email;
    public String qqId;
    public String wechatId;
    public String lastLoginIp;
    public String lastLoginTime;
    public String idNumber;
    public String rem;
    public int frequent;
    public int recvSms;
    public String orgId;
    public String orgCode;
    public String orgName;
    public int orgType;
    public String updater;
}
