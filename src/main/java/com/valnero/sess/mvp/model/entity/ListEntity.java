/*
 * Generic page of records with paging counters. The counters are plain ints read as given and the
 * records list is kept as-is, so the counters and the list size are independent.
 */
package com.valnero.sess.mvp.model.entity;

import java.util.List;

public class ListEntity<T> {

    public int totalRecordCount;
    public int pageSize;
    public int startIndex;
    public int endIndex;
    public int firstPageNo;
    public int lastPageNo;
    public int previousPageNo;
    public int nextPageNo;
    public int totalPageCount;
    public int currentPageNo;
    public List<T> records;

}
