/*
 * Serializable metering point info. Capacity, demand, load ratio and billing type are boxed and
 * may be null, while dataValue defaults to 0.
 */
package com.valnero.sess.mvp.model.entity;

import java.io.Serializable;

public class MeterInfoEntity implements Serializable{

    public String orgId;
    public String dataAmmeterId;
    public String orgName;
    public String orgCode;
    public String volLevel;
    public Double capacity;
    public Double contDemand;
    public Double loadRatio;
    public double dataValue;
    public Integer billingType;
}
