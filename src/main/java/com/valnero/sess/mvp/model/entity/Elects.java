/*
 * Plain reading record for one ammeter at time dt. It holds per-phase voltage, current, active and
 * reactive power and power factors, plus banks of numbered values with totals and data-quality
 * fields. Every numeric field is a primitive double, so a key missing from the JSON reads as 0,
 * not null.
 */
package com.valnero.sess.mvp.model.entity;

public class Elects {

    public Ammeter ammeter;
    public String dt;//数据时间
    public double uA;//A相电压
    public double uB;//B相电压
    public double uC;//C相电压
    public double iA;//A相电流
    public double iB;//B相电流
    public double iC;//C相电流
    public double pT;//总有功功率
    public double pZ;
    public double pA;//A相有功功率
    public double pB;//B相有功功率
    public double pC;//C相有功功率
    public double qZ;//总无功功率
    public double qA;//A相无功功率
    public double qB;//B相无功功率
    public double qC;//C相无功功率
    public double cT;
    public double cOS;//总功率因数
    public double cOSA;//A相功率因数
    public double cOSB;//B相功率因数
    public double cOSC;//C相功率因数
    /**
     * Each bank stores values 1 to 4 and a Z total as independent fields. The total is kept as
     * received and is not summed here.
     */
    public double fXYG1;
    public double fXYG2;
    public double fXYG3;
    public double fXYG4;
    public double fXYGZ;
    public double zXYG1;
    public double zXYG2;
    public double zXYG3;
    public double zXYG4;
    public double zXYGZ;

    public double fXWG1;
    public double fXWG2;
    public double fXWG3;
    public double fXWG4;
    public double fXWGZ;

    public double zXWG1;
    public double zXWG2;
    public double zXWG3;
    public double zXWG4;
    public double zXWGZ;

    public double sJDL;//实缴电量
    public String dataSource;
    public String createDate;//生成时间
    public double qualityLevel;//数据质量
    /**
     * Like the other doubles, xTYCGL reads as 0 when absent, so 0 cannot be told apart from a
     * missing value.
     */
    public double xTYCGL;
}
