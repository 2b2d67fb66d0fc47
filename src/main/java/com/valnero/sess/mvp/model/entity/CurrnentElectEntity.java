/*
 * Current power response with three primitive doubles, cjdl, zxygz and dayZxygz, that read as 0
 * when absent.
 */
package com.valnero.sess.mvp.model.entity;

public class CurrnentElectEntity extends BaseJson<CurrnentElectEntity>{

    public double cjdl;
    public double zxygz;
    public double dayZxygz;
}
