/*
 * Metering point response whose getData() returns the root MeterInfo. MeterInfo is recursive: each
 * one holds its own data list of child MeterInfo items, so any level can have children.
 */
package com.valnero.sess.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class MeterListEntity extends BaseJson<MeterListEntity.MeterInfo> implements Serializable{

    public static class MeterInfo implements Serializable{
        public String pDataAmmeterId; //计量点id
        public String pAmmeterId; //计量点Id
        public String pOrgCode;//企业编码
        public int pMeasureMode;
        public String pOrgName;//企业名称
        public String pOrgId;//企业Id
        public int pOrgType;//企业类型
        public String cOrgIds;//关联企业id
        /**
         * isSelected defaults to false when the JSON lacks it, so every node starts out
         * unselected.
         */
        public boolean isSelected;
        public List<MeterInfo> data;
    }
}
