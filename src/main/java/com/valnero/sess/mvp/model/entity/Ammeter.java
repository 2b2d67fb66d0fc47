/*
 * Plain data record for one meter, with its owning OrgUnit and Consumer nested inside; it has no
 * behavior of its own.
 */
package com.valnero.sess.mvp.model.entity;

public class Ammeter {

    public String createTime;
    public String creater;
    public int state;
    public String ammeterId;
    public String ammeterName;
    public OrgUnit orgUnit;
    public Consumer consumer;
    public Double capacity;
    public double demandWarning;
    public double demandAlert;
    public int groupFlag;
    public int mpNo;
}
