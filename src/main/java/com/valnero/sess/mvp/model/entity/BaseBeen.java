/*
 * Common response envelope holding a status code and message, which subclasses extend with data.
 */
package com.valnero.sess.mvp.model.entity;

public class BaseBeen {

    public int code;
    public String message;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
