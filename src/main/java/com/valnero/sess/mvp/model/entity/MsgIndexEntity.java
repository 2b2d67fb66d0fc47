/*
 * One message index entry whose BaseJson type argument is a List of this same class.
 */
package com.valnero.sess.mvp.model.entity;

import java.util.List;

public class MsgIndexEntity extends BaseJson<List<MsgIndexEntity>>{
    public String messageSendRecordId;//消息记录表id(前端不处理）
    public String   messageTitle;
    public int    state;
    public String messageTypeName;
    public String sendTime;
    public String   content;
    public String messageTypeCode;
    /**
     * unRead is a plain int, so it reads as 0 unless set.
     */
    public int    unRead;
}
