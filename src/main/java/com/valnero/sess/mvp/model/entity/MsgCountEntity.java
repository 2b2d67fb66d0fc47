/*
 * Carries a count cnt and a messageId, both public and set from outside.
 */
package com.valnero.sess.mvp.model.entity;

public class MsgCountEntity extends BaseJson<MsgCountEntity>{
    public int cnt;
    public String messageId;
}
