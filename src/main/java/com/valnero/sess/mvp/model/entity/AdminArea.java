package com.valnero.sess.mvp.model.entity;

/**
 * 行政区域
 */
public class AdminArea {

    /**
     * 状态
     */
    public int state;

    /**
     * 区域编码
     */
    public String areaCode;

    /**
     * 区域名称
     */
    public String areaName;

    /**
     * 上级区域编码
     */
    public String parentAreaCode;

    /**
     * 地区全称
     */
    public String areaFullName;

    /**
     * 天气编码
     */
    public String weatherCode;
}
