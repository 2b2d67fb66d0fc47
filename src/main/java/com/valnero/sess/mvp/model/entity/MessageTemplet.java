/*
 * Message template record holding a title, content and name, the owning org unit, audit fields and
 * a remark.
 */
package com.valnero.sess.mvp.model.entity;

public class MessageTemplet {

    public String createTime;
    public String creater;
    public String updater;
    public String updateTime;
    public int state;
    public String messageTempletId;
    public String messageTitle;
    public String content;
    public String messageTempletName;
    public OrgUnit orgUnit;
    public String rem;
}
