/*
 * Generic table-style page with a draw counter, total and filtered counts, error text and a data
 * list.
 */
package com.valnero.sess.mvp.model.entity;

import java.util.List;

public class ListMsgEntity<T> {

    public int draw;
    public int recordsTotal;
    public int recordsFiltered;
    public String error;
    public List<T> data;
}
