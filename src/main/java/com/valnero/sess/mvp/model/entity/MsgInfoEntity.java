/*
 * Detailed message record: text, reply, ids for the sheet, ammeter, org and event, timestamps, an
 * image url and two state ints. Its BaseJson type argument is ListMsgEntity of this same class.
 */
package com.valnero.sess.mvp.model.entity;

public class MsgInfoEntity extends BaseJson<ListMsgEntity<MsgInfoEntity>>{
    public String                replyContent;
    public String                content;
    /**
     * SBDL is a boxed Double and may be null.
     */
    public Double                SBDL;
    public String                filePath;
    public String                sheetId;
    public String messageType;
    public String ammeterId;
    public String messageSendRecordId;
    public String readTime;
    public String                dt;
    public String                messageTitle;
    public String                consumerResultId;
    public String sendTime;
    public int    state;
   //0是消息1是抵达
    public String                ammeterName;
    public String messageTypeName;
    public String orgId;
    public String monitorEventSendId;
    public String eventName;
    public String eventAmmeterId;
    public String url;//图片地址
    /**
     * isState is a separate int from state; both read as 0 unless set.
     */
    public int    isState;


}
