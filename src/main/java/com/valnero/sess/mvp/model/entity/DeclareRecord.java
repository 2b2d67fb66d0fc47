/*
 * Serializable declare record; sbdl is a boxed Double, so a missing amount stays null rather than
 * becoming 0.
 */
package com.valnero.sess.mvp.model.entity;

import java.io.Serializable;

public class DeclareRecord implements Serializable {

    public String dt;
    public String orgName;
    public Double sbdl;
    public String cHandleRem;
    public String cHandleTime;
    public int isEdit;
}
