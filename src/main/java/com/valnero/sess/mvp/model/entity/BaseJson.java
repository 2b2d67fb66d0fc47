/*
 * Generic serializable envelope that adds one typed data payload to BaseBeen's code and message.
 */
package com.valnero.sess.mvp.model.entity;

import java.io.Serializable;

public class BaseJson<T> extends BaseBeen implements Serializable {

    public T data;

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
