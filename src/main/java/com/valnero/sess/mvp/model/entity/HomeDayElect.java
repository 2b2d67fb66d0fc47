/*
 * One daily point with a date string dt and a double pp that defaults to 0.
 */
package com.valnero.sess.mvp.model.entity;

public class HomeDayElect {

    public String dt;
    public double pp;
}
