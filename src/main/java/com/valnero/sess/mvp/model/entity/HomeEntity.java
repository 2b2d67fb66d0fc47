/*
 * Home page response holding the top message, month data, a message count and a notice list.
 */
package com.valnero.sess.mvp.model.entity;

import java.util.List;

public class HomeEntity extends BaseJson<HomeEntity> {

    public TopMessage topMessage;
    public MonthData monthData;
    public int messageCount;
    public List<NoticeList> noticeList;
}
