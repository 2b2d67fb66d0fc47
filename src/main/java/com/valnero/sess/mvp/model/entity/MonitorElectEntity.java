/*
 * Holds a monitoring result: a list of ElectInfo rows plus summary numbers such as avg, max and
 * min, and the dates of the max and min. The fields are public and read directly. The two date
 * getters are the only logic, and they replace an empty or null date with a placeholder for
 * display.
 */
package com.valnero.sess.mvp.model.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class MonitorElectEntity extends BaseJson<MonitorElectEntity> {

    public List<ElectInfo> list;
    /**
     * The summary numbers are boxed Double, so an unset value stays null rather than 0 and must be
     * null-checked before unboxing.
     */
    public Double           avg;
    public Double           max;
    public Double           min;
    public Double           maxPZ;
    public Double           qmSJDL;
    public Double           qySJDL;
    public Double           CJDL;
    public Double           dayData;
    public Double           PZ;
    public String maxDate;
    public String minDate;

    /**
     * Returns "--" when minDate is null or empty, since TextUtils.isEmpty covers both; otherwise
     * returns minDate unchanged.
     */
    public String getMinDate() {
        return  TextUtils.isEmpty(minDate)?"--":minDate;
    }
    public String getMaxDate() {
        return  TextUtils.isEmpty(maxDate)?"--":maxDate;
    }

    /**
     * One reading row, Serializable. CJDL is a primitive double that stays 0 unless set, while the
     * other numeric fields are boxed and stay null.
     */
    public static class ElectInfo implements Serializable{
        public          double CJDL;
        public          String dt;
        public          String ammeterId;
        public          Double SJDL;
        public          Double SBDL;
        public          Double FZ;
        public          Double PZ;
        public          Double UA;
        public          Double UB;
        public          Double UC;
        public          Double IA;
        public          Double IB;
        public          Double IC;
        public          Double PP;
        public          Double PPD;
        public          String PPDT;
        public String date;
        public int interval;
        public          int reportEnergyState;
    }
}
