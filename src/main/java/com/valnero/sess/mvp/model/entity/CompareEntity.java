/*
 * Comparison response holding month and day values, their previous values, and pz and daypz as
 * doubles.
 */
package com.valnero.sess.mvp.model.entity;

public class CompareEntity extends BaseJson<CompareEntity> {

    public double month;
    public double beforeMonth;
    public double pz;
    public double day;
    public double beforeDay;
    public double daypz;
}
