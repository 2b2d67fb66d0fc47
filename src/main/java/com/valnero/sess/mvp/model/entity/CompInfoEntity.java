/*
 * Company detail response whose data is another CompInfoEntity. It carries the org's identity,
 * parent org id, logo file name and contact details, along with a nested industry, admin area and
 * power level. These nested classes are declared as members of this class. Inside it they
 * therefore shadow the same-named types in the package, and the fields above resolve to the nested
 * versions.
 */
package com.valnero.sess.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class CompInfoEntity extends BaseJson<CompInfoEntity> {

    public String createTime;
    public String creater;
    public String updater;
    public String updateTime;
    public int state;
    public String orgId;
    public String orgCode;
    public String orgName;
    public String adminId;
    public String pOrgId;
    public int orgType;
    public String logoFileName;
    public Industry industry;
    public int collectOverall;
    public String negotiateBtime;
    public String negotiateEtime;
    public String enterpriseCode;
    public AdminArea adminArea;
    public String address;
    public String telephone;
    public String contact;
    public PowerLevel powerLevel;
    public int ix;
    public String postCode;
    public String rem;

    public static class Industry {

        public String industryId;
        public String industryCode;
        public String industryName;
        public ParentIndustry parentIndustry;

        /**
         * This class is empty, so Gson builds a parentIndustry object when one is present but
         * keeps none of its fields.
         */
        public static class ParentIndustry {
        }
    }

    public static class AdminArea {

        public int state;
        public String areaCode;
        public String areaName;
        public String parentAreaCode;
        public String areaFullName;
        public String weatherCode;
    }

    public static class PowerLevel {

        public int state;
        public String dictId;
        /**
         * Gson matches JSON keys to field names by default. This annotation makes the JSON key
         * code fill codeX, which would otherwise stay null.
         */
        @SerializedName("code")
        public String codeX;
        public DictionaryCategory dictionaryCategory;
        public String name;
        public String value;

        public static class DictionaryCategory {

            public String dictCateCode;
            /**
             * The category's code is mapped onto codeX in the same way.
             */
            @SerializedName("code")
            public String codeX;
            public String name;
            public String rem;
            public int state;
        }
    }
}
