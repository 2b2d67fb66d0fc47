/*
 * Tenant configuration values, all kept as Strings, including DBVersion. Any numeric comparison
 * needs parsing first.
 */
package com.valnero.sess.mvp.model.entity;

public class OrgConfig {

    public String tenantId;
    public String tel;
    public String sbdl_auth;
    public String onlineServiceApp;
    public String url;
    public String DBVersion;
    public String wx;
    public String company_name;
    public String service;
    public String default_map_code;
    public String sys_title;
    public String imServerCode;
}
