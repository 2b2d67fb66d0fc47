/*
 * Metering response; the MeterInfoEntity list sits two levels down, at getData().data.
 */
package com.valnero.sess.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class MeteringEntity extends BaseJson<MeteringEntity.Data> implements Serializable{

    public static class Data implements Serializable{
        public List<MeterInfoEntity> data;
    }
}
