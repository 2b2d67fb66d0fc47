/*
 * Dictionary category record; SerializedName makes Gson fill codeX from the JSON key code.
 */
package com.valnero.sess.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class DictionaryCategory {

    public String dictCateCode;
    @SerializedName("code")
    public String codeX;
    public String name;
    public String rem;
    public int state;
}
