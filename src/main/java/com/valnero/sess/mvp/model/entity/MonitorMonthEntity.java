/*
 * Same shape as MonitorEntity: a code, a message and Data holding an Ammeter and a list of Elects.
 */
package com.valnero.sess.mvp.model.entity;

import java.util.List;

public class MonitorMonthEntity {
    public int code;
    public String message;
    public Data data;


    /**
     * Returns true only when code equals 200.
     */
    public boolean isSuccess() {
        return code == 200;
    }


    public static class Data {
        public Ammeter ammeter;
        public List<Elects> data;


    }
}
