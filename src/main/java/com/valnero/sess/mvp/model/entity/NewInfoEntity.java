/*
 * Plain holder for one news item: ids, text fields, an image path, and state and topState ints.
 */
package com.valnero.sess.mvp.model.entity;

public class NewInfoEntity {
    public String newsId;
    public int state;
    public String author;
    public String name;
    public String summary;
    public String imgPath;
    public String title;
    public String newsTypeId;
    public String dt;
    public int    topState;
    public String noticeId;
}
