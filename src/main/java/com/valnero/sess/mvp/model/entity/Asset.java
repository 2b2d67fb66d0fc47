/*
 * Plain record of one asset: audit fields, numbering and manufacture details, install and purchase
 * dates kept as strings, and a nested OrgCom.
 */
package com.valnero.sess.mvp.model.entity;

public class Asset {

    public String createTime;
    public String creater;
    public String updater;
    public String updateTime;
    public int state;
    public String assetId;
    public int deviceType;
    public String assetNo;
    public String manuNo;
    public String manuFact;
    public String installTime;
    public String installLocation;
    public String purchaseDate;
    public String rem;
    public OrgCom orgCom;
}
