package com.valnero.sess.mvp.model.entity;

import java.io.Serializable;

/**
 * Node data used at every level of SelSourceEntity: org ids and names, type, address, capacity,
 * demand, power factor and audit fields. It is Serializable.
 */
public class SelSourceModel implements Serializable {
    public String volLevel;//变电站有信息:电压等级
    public double checkPowerFactor ;
    /**
     * groupFlag is boxed and may be null; contDemand and capacity are ints that default to 0.
     */
    public Integer groupFlag ;
    public int contDemand ;
    public String orgId;
    public String typeName;
    public String updateTime;
    public String orgName;
    public int state;
    public String creater;
    public String address;
    public String createTime;
    public String orgCode;
    public int capacity;
    public String updater;
    public int    orgType;

}
