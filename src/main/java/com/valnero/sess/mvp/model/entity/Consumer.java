/*
 * Plain consumer organization record with the same fields as ChildOrgUnit: audit fields, codes,
 * type, industry, admin area, contacts and power level. The two classes are unrelated types, so
 * values must be copied field by field.
 */
package com.valnero.sess.mvp.model.entity;

public class Consumer {

    public String creater;
    public String updater;
    public String updateTime;
    public int state;
    public String orgId;
    public String orgCode;
    public String orgName;
    public int orgType;
    public Industry industry;
    public int collectOverall;
    public String negotiateBtime;
    public String negotiateEtime;
    public String enterpriseCode;
    public AdminArea adminArea;
    public String address;
    public String telephone;
    public String contact;
    public PowerLevel powerLevel;
}
