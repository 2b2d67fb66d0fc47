/*
 * Org unit record with contact and enterprise fields, negotiate begin and end times, and nested
 * PowerLevel, Industry and AdminArea objects.
 */
package com.valnero.sess.mvp.model.entity;

public class OrgUnit {

    public String contact;
    public String address;
    public String creater;
    public String updater;
    /**
     * The negotiate times are Strings, so parse them before comparing or ordering.
     */
    public String negotiateEtime;
    public PowerLevel powerLevel;
    public Industry industry;
    public AdminArea adminArea;
    public String orgId;
    public String enterpriseCode;
    public String telephone;
    public String updateTime;
    public String negotiateBtime;
    public String orgCode;
    public String orgName;
    public int    orgType;
    public int    state;
    public int collectOverall;   //0:分路监测，1:综合监测
}
