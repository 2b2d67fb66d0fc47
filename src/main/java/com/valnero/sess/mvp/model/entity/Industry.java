/*
 * Plain industry record holding an id, a code and a name as strings.
 */
package com.valnero.sess.mvp.model.entity;

/**
 * 行业类型
 */
public class Industry {

    public String industryId;
    public String industryCode;
    public String industryName;
}
