/*
 * Standalone calendar response that does not extend BaseBeen; it holds a code, a message and a
 * list of day entries keyed by a dt string.
 */
package com.valnero.sess.mvp.model.entity;

import java.util.List;

public class CalendarEntity {

    public String message;
    public int code;

    public boolean isSuccess() {
        return code == 200;
    }

    public List<Data> data;

    public static class Data {
        public String holidayId;
        public String dt;
        public String orgId;
        public String lunarMonth;
        public String lunarDay;

        /**
         * isHoliday and defaultHoliday are separate ints, so a day carries a current flag and a
         * default flag side by side.
         */
        public int isHoliday;
        public int defaultHoliday;
        public int dayofweek;
        public String updater;
        public String updateTime;
    }
}
