/*
 * Holds the fields of a single notice: title, summary, content, publish time and file path. It is
 * Serializable.
 */
package com.valnero.sess.mvp.model.entity;

import java.io.Serializable;

public class NoticeList implements Serializable {
    public String name;
    public int    state;
    public String summary;
    public String publishTime;
    public String noticeId;
    public String title;
    public String filePath;
    public String content;
}
