/*
 * Login response whose data is another LoginEntity. It holds the org, the employee, the session
 * id, login code, IP and port, the org config and a password field.
 */
package com.valnero.sess.mvp.model.entity;

/**
 * 登入返回信息
 */

public class LoginEntity extends BaseJson<LoginEntity> {

    public String orgId;
    public String orgCode;
    public String orgName;
    public int orgType;
    public int collectOverall;
    public int relationType;
    public Emp employee;
    public String sessionId;
    public String loginCode;
    public String dt;
    public String iP;
    public int port;
    public String pmId;
    public String dataAmmeterId;
    public OrgConfig orgConfig;
    public String password;
}
