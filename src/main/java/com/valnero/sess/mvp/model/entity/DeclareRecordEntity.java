/*
 * Declare record response whose data is a list of this same class. Its getters replace empty text
 * with a placeholder for display.
 */
package com.valnero.sess.mvp.model.entity;

import android.text.TextUtils;

import java.util.List;

public class DeclareRecordEntity extends BaseJson<List<DeclareRecordEntity>>{

    public String orgName;
    public Double sbdl;
    public String cHandleRem;
    public String cHandleTime;

    /**
     * TextUtils.isEmpty covers both null and "", so a null or empty time returns "--". sbdl has no
     * such getter and can still be null.
     */
    public String getcHandleTime() {
        return TextUtils.isEmpty(cHandleTime) ? "--" : cHandleTime;
    }

    public String getOrgName() {
        return TextUtils.isEmpty(orgName) ? "--" : orgName;
    }

    public String getcHandleRem() {
        return TextUtils.isEmpty(cHandleRem) ? "--" : cHandleRem;
    }
}
