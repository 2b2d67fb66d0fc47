/*
 * Paged warning list. The int fields describe the page window and totals, and records holds the
 * rows of this page. All paging ints read 0 when unset, so callers should not take them as a real
 * page.
 */
package com.valnero.sess.mvp.model.entity;

import java.util.List;

public class WarnMsgEntity extends BaseJson<WarnMsgEntity>{

    public int startIndex;
    public int previousPageNo;
    public int lastPageNo;
    public int nextPageNo;
    public int totalRecordCount;
    public int endIndex;
    public int totalPageCount;
    public int pageSize;
    public int currentPageNo;
    public int firstPageNo;
    public List<Records> records;

    /**
     * One warning row. state is a boxed Integer and may be null, isShowMon defaults to false, and
     * ammeter is a nested object that stays null until set.
     */
    public static class Records{
        public String      message;
        public Integer        state;
        public String      eventAmmeterId;
        public String      dt;
        public boolean     isShowMon;

        public Ammeter     ammeter;

    }
}
