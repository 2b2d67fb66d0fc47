package com.valnero.sess.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Dictionary entry with a state, value, name, id and a DictionaryCategory.
 */
public class PowerLevel {

    public int    state;
    public String value;
    public DictionaryCategory dictionaryCategory;
    public String name;
    /**
     * Gson maps the JSON key "code" onto codeX.
     */
    @SerializedName("code")
    public String codeX;
    public String dictId;
}
