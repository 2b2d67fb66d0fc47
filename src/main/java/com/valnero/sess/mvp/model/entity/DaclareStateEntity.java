/*
 * Declare state response; SBDL is a boxed Double, so an absent value stays null, and isEdit is an
 * int.
 */
package com.valnero.sess.mvp.model.entity;

public class DaclareStateEntity extends BaseJson<DaclareStateEntity>{

    public Double SBDL;
    public int isEdit;
}
