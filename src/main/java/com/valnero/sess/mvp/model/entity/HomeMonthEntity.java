/*
 * Monthly response whose data is a list of entries with SBDL and SJDL doubles and a date.
 */
package com.valnero.sess.mvp.model.entity;

import java.util.List;

public class HomeMonthEntity extends BaseJson<List<HomeMonthEntity>>{


    public double SBDL;
    public double SJDL;
    public String dt;
}
