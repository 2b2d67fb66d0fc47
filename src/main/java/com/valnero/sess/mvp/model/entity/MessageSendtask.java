/*
 * Message send task record holding audit fields, a template, task name, sender, repetition count,
 * date, owning org unit and remark.
 */
package com.valnero.sess.mvp.model.entity;

public class MessageSendtask {

    public String createTime;
    public String creater;
    public String updater;
    public String updateTime;
    public int state;
    public String messageSendTaskId;
    public MessageTemplet messageTemplet;
    public String taskName;
    public String sender;
    public int repetition;
    public String dt;
    public OrgUnit orgUnit;
    public String rem;
}
