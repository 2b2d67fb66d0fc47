/*
 * One month row with a date string and current and last values as nullable Doubles.
 */
package com.valnero.sess.mvp.model.entity;

public class ExcelMonthEntity {

    public String dt;
    public Double currentValue;
    public Double lastValue;
}
