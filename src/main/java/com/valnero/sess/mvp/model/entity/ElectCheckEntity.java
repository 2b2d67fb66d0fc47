/*
 * Power check response for one date, with sBDL and sJDL doubles, a report remark, audit fields and
 * a state.
 */
package com.valnero.sess.mvp.model.entity;

public class ElectCheckEntity extends BaseJson<ElectCheckEntity>{

    public String dt;
    public double sBDL;
    public double sJDL;
    public String reportRem;
    public String updateTime;
    public String updater;
    public int state;
}
