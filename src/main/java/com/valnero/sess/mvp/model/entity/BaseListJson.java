/*
 * Works like BaseJson but with a list payload, and isSuccess again treats only code 200 as
 * success.
 */
package com.valnero.sess.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class BaseListJson<T> extends BaseBeen implements Serializable {

    public List<T> data;

    public List<T> getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
