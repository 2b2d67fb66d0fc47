/*
 * Plain holder of one month's values: state ints, numeric readings, rates, ids and a sheet file
 * path.
 */
package com.valnero.sess.mvp.model.entity;

public class MonthData {

    public int billState;
    /**
     * Boxed Double, so an absent value is null rather than 0.
     */
    public Double SJDL;
    public Double CJDL;
    public Double SBDL;

    public Double cjdlRate;
    public Double sjdlRate;
    public String sheetFilePath;
    public String ammeterId;
    public String consumerResultId;
    public int sheetState;
}
