/*
 * Selectable url entry with a company name and id; isSelected holds per-item selection state.
 */
package com.valnero.sess.mvp.model.entity;

import java.util.List;

public class UrlsEntity extends BaseJson<List<UrlsEntity>>{

    public String url;
    public int state;

    public String companyName;
    public String urlId;
    public boolean isSelected;//代表是否被选中
}
