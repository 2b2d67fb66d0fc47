package com.valnero.sess.mvp.model.entity;

import java.io.Serializable;

/**
 * Serializable org entry with ids, type codes and an isPressed flag kept alongside the data.
 */
public class OrgInfo implements Serializable {
    public String dataAmmeterId;
    public int    pOrgType;
    public String orgId;
    public String orgName;
    /**
     * groupFlag is a boxed Integer and can be null, unlike the int fields.
     */
    public Integer    groupFlag;
    public boolean isPressed;
    public String orgCode;
    public String pmId;
    public int relationType;
    public int orgType;
    public int collectOverall;   //0:分路监测，1:综合监测
}
