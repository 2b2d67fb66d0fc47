/*
 * Terminal device record with maker and asset numbers, install location and times, device type,
 * state and a nested OrgCom.
 */
package com.valnero.sess.mvp.model.entity;

public class Terminal {

    public String manuNo;
    public String updater;
    /**
     * Null until set, so check before reading its fields.
     */
    public OrgCom orgCom;
    public String createTime;
    public String rem;
    public String purchaseDate;
    public int    deviceType;
    public String installLocation;
    public String assetId;
    public String manuFact;
    public String assetNo;
    public int    state;
    public String installTime;
    public String creater;
    public String updateTime;
}
