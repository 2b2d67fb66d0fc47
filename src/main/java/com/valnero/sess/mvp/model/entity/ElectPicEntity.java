/*
 * Picture list response; the PicInfoEntity items sit two levels down, at getData().data.
 */
package com.valnero.sess.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ElectPicEntity extends BaseJson<ElectPicEntity.Data> implements Serializable {


    public static class Data{

        public List<PicInfoEntity> data;
    }


}
