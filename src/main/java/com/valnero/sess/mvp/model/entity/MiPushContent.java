/*
 * Plain holder of three string fields, m, t and f, all null until they are set.
 */
package com.valnero.sess.mvp.model.entity;

public class MiPushContent {

    public String m;
    public String t;
    public String f;
}
