/*
 * Paged message response with paging counters and a list of Records. Each record is a message with
 * a type, title, content, state, and read and send times.
 */
package com.valnero.sess.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class EventMsgEntity extends BaseJson<EventMsgEntity> {

    /**
     * These paging fields mirror ListEntity's but are declared again here on a BaseJson subclass.
     */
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
    public List<Records> records;

    public static class Records implements Serializable{

        /**
         * isDownload defaults to false when the JSON does not include it.
         */
        public boolean isDownload;
        public String messageType;
        public String messageTitle;
        public String content;
        public int state;
        public String readTime;
        public String sendTime;
        public String messageSendRecordId;
        public String messageTypeName;
        public String dt;

        /**
         * A null send time becomes the fixed all-zero timestamp string. An empty string passes
         * through unchanged, because this check does not use TextUtils as the other getters do.
         */
        public String getSendTime() {
            return sendTime == null ? "0000-00-00 00:00:00" : sendTime;
        }
    }
}
