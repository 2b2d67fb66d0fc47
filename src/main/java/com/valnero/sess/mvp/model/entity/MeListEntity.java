/*
 * Record list response; the MeRecordEntity records sit at getData().data, next to the draw and
 * count fields on the outer object.
 */
package com.valnero.sess.mvp.model.entity;

import java.util.List;

public class MeListEntity extends BaseJson<MeListEntity.Data> {

    public int draw;
    public int recordsTotal;
    public int recordsFiltered;
    public String error;

    public static class Data {
        public List<MeRecordEntity> data;
    }
}
