/*
 * Response wrapper with a status code, a message and a Data payload that holds an Ammeter and a
 * list of Elects.
 */
package com.valnero.sess.mvp.model.entity;

import java.util.List;

public class MonitorEntity{
    public int code;
    public String message;
    public Data data;


    /**
     * Success means code is exactly 200; any other value, including 0 when unset, counts as
     * failure.
     */
    public boolean isSuccess() {
        return code == 200;
    }


    public static class Data {
        public Ammeter ammeter;
        public List<Elects> data;


    }
}
