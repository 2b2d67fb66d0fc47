/*
 * Turns a date string into a Chinese weekday name, reading its first three digit groups as year,
 * month and day.
 */
package com.valnero.sess.utils;

import java.util.Calendar;

/**
 * 日历工具类
 */
public class CalendarUtil {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** The weekday of a date beginning "yyyy-MM-dd" (or "yyyy-M-d"), e.g. "星期一"; "" if unreadable. */
    public static String getWeekOfDate(String date) {
        if (date == null) return "";
        // A leading non-digit leaves an empty first group, which fails parsing and gives "".
        String[] p = date.trim().split("\\D+");
        if (p.length < 3) return "";
        try {
            Calendar c = Calendar.getInstance();
            c.clear();
            // Calendar months start at zero, hence the minus one.
            c.set(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
            // DAY_OF_WEEK runs from 1 for Sunday to 7, matching the array's order.
            return WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
