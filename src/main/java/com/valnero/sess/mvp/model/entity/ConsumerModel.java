/*
 * Short consumer summary holding the org id, code, name, type, address, power supply unit and
 * state.
 */
package com.valnero.sess.mvp.model.entity;

public class ConsumerModel {

    public String orgId;
    public String orgCode;
    public String orgName;
    public int orgType;
    public String address;
    public String powerSupplyUnit;
    public int state;
}
