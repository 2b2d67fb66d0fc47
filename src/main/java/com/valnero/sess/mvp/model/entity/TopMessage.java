/*
 * Top message summary with a title, record id, send time, content and a readState int.
 */
package com.valnero.sess.mvp.model.entity;

public class TopMessage {
        public String messageTitle;//主题
    public String messageSendRecordId;//消息记录表id(前端不处理）
    public String sendTime;
    public String content;
    public int    readState;
}
