/*
 * One chart point with time and value stored as strings; it extends the raw BaseJson, so its data
 * is untyped.
 */
package com.valnero.sess.mvp.model.entity;

public class ChartEntity extends BaseJson{

    public String time;
    public String value;
    public String rem;
    public String tripTitle;

    public ChartEntity(String time, String value){
        this.time = time;
        this.value = value;
    }

    public ChartEntity() {

    }
}
