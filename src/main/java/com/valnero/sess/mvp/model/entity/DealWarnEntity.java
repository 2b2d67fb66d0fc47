/*
 * Warning handling response holding an int state and the reply content text.
 */
package com.valnero.sess.mvp.model.entity;

public class DealWarnEntity extends BaseJson<DealWarnEntity>{

    public int state;
    public String replyContent;

}
