/*
 * Serializable meter entry for one date holding ids, a file path, type and state, declared and
 * actual amounts, a completion rate and the declare window.
 */
package com.valnero.sess.mvp.model.entity;

import java.io.Serializable;

/**
 * meterInfo and Record
 */

public class MeRecordEntity implements Serializable {

    public String ammeterId;
    public String filePath;
    public String consumerResultId;
    public String sheetId;
    public String dt;
    public int type;
    public int state;
    /**
     * These amounts are boxed Doubles, so each one stays null when absent.
     */
    public Double SBDL; //申报电量
    public Double SJDL;  //实缴电量
    public Double sjdlRate; //实缴完成率
    public String declareBeginDate;
    public String declareEndDate;
}
