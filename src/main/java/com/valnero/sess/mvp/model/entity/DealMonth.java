/*
 * Monthly deal record holding three int quantities, declare, verify, forecast and bidding dates as
 * strings, its Ammeter, and audit fields.
 */
package com.valnero.sess.mvp.model.entity;

public class DealMonth {

    /**
     * Gson matches these mixed-case names exactly as written, so the JSON key must be cXDL and not
     * CXDL.
     */
    public int cXDL;
    public int jJDL;
    public int rGYCDL;
    public String declareBeginDate;
    public String declareEndDate;
    public String saleSummaryMonthId;
    public String verifyBeginDate;
    public String verifyEndDate;
    public String forecastBeginDate;
    public String forecastEndDate;
    public String biddingDate;
    public String dt;
    public String updateTime;
    public String updater;
    public Ammeter ammeter;
    public int state;
}
