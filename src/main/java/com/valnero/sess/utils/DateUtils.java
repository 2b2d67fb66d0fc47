package com.valnero.sess.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * 日期工具类。
 * Dates travel as strings. Input is read by its digit groups, so "yyyy-MM-dd HH:mm:ss",
 * "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM" and "yyyy" are all accepted. Results that start a
 * period end in " 00:00:00" and results that end one end in " 23:59:59", the form the date picker
 * (DayElectPresenter.getTime) hands back.
 */
public class DateUtils {

    private static final String FULL = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY_BEGIN = "yyyy-MM-dd 00:00:00";
    private static final String DAY_END = "yyyy-MM-dd 23:59:59";
    private static final String DAY = "yyyy-MM-dd";

    /**
     * Reads a date string by its digit groups (year, month, day, hour, minute, second). Missing
     * groups default to the first month, first day and midnight. Returns null when no year is
     * found.
     */
    private static Calendar parse(String date) {
        if (date == null) return null;
        String[] parts = date.trim().split("\\D+");
        int[] v = {0, 1, 1, 0, 0, 0};
        int n = 0;
        for (String p : parts) {
            if (p.isEmpty()) continue;
            if (n >= v.length) break;
            try {
                v[n++] = Integer.parseInt(p);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (n == 0 || v[0] < 1000) return null;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(v[0], v[1] - 1, v[2], v[3], v[4], v[5]);
        return c;
    }

    private static Calendar parseOrNow(String date) {
        Calendar c = parse(date);
        return c == null ? Calendar.getInstance() : c;
    }

    private static String format(Calendar c, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(c.getTime());
    }

    /** 当前时间 "yyyy-MM-dd HH:mm:ss" */
    public static String getNowTime() {
        return format(Calendar.getInstance(), FULL);
    }

    public static String getFormatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Reformats a date string; null gives "--", and text that is no date is returned as it is. */
    public static String getFormatDay(String date, String pattern) {
        if (date == null) return "--";
        Calendar c = parse(date);
        return c == null ? date : format(c, pattern);
    }

    /** The day n days after date (n < 0: before), keeping its time: "yyyy-MM-dd HH:mm:ss". */
    public static String getBeforeDay(String date, int n) {
        Calendar c = parseOrNow(date);
        c.add(Calendar.DAY_OF_MONTH, n);
        return format(c, FULL);
    }

    /** The end of the day n days after date: "yyyy-MM-dd 23:59:59". */
    public static String getBeforeDayLast(String date, int n) {
        Calendar c = parseOrNow(date);
        c.add(Calendar.DAY_OF_MONTH, n);
        return format(c, DAY_END);
    }

    /** The end of the day n days after date: "yyyy-MM-dd 23:59:59". */
    public static String getCurrentDayLast(String date, int n) {
        return getBeforeDayLast(date, n);
    }

    /**
     * n = 0: the last day of date's month; n < 0: the last day of the month |n| months earlier;
     * n > 0: the first day of the month n months earlier. (date, 1) and (date, -1) are the first
     * and last day of the previous month.
     */
    public static String getBefDayLastOrFirst(String date, int n) {
        Calendar c = parseOrNow(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (n > 0) {
            c.add(Calendar.MONTH, -n);
            return format(c, DAY_BEGIN);
        }
        c.add(Calendar.MONTH, n);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(c, DAY_END);
    }

    /** date moved by n months, keeping day and time: "yyyy-MM-dd HH:mm:ss". */
    public static String getBeforeMon(String date, int n) {
        return getBeforeMon(date, n, FULL);
    }

    public static String getBeforeMon(String date, int n, String pattern) {
        Calendar c = parseOrNow(date);
        c.add(Calendar.MONTH, n);
        return format(c, pattern);
    }

    /** The first day of date's month: "yyyy-MM-dd". */
    public static String getCurMonFirst(String date) {
        Calendar c = parseOrNow(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return format(c, DAY);
    }

    /** The first day of the month n months from now: "yyyy-MM-dd". */
    public static String getCurMonFirst(int n) {
        return getMonFirst(n, DAY);
    }

    /** The first day of the month n months from now: "yyyy-MM-dd 00:00:00". */
    public static String getMonFirst(int n) {
        return getMonFirst(n, DAY_BEGIN);
    }

    public static String getMonFirst(int n, String pattern) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, n);
        return format(c, pattern);
    }

    /** Today moved by n months, at the start of the day: "yyyy-MM-dd 00:00:00". */
    public static String getToDayByMonFirst(int n) {
        return getToDayByMonFirst(n, DAY_BEGIN);
    }

    public static String getToDayByMonFirst(int n, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, n);
        return format(c, pattern);
    }

    /** Today moved by n months, at the end of the day: "yyyy-MM-dd 23:59:59". */
    public static String getToDayByMonLast(int n) {
        return getToDayByMonFirst(n, DAY_END);
    }

    /** "yyyy-MM-dd" */
    public static String getToDD(String date) {
        return format(parseOrNow(date), DAY);
    }

    /** "yyyy-MM" */
    public static String getToMM(String date) {
        return format(parseOrNow(date), "yyyy-MM");
    }

    /** "yyyy" */
    public static String getToYY(String date) {
        return format(parseOrNow(date), "yyyy");
    }

    /** "yyyy年MM月dd日" */
    public static String getYMD(String date) {
        return format(parseOrNow(date), "yyyy年MM月dd日");
    }

    /** January 1 of the year n years from now: "yyyy-01-01 00:00:00". */
    public static String getYeasFirst(int n) {
        return (Calendar.getInstance().get(Calendar.YEAR) + n) + "-01-01 00:00:00";
    }

    /** December 31 of the year n years from now: "yyyy-12-31 23:59:59". */
    public static String getYeasLast(int n) {
        return (Calendar.getInstance().get(Calendar.YEAR) + n) + "-12-31 23:59:59";
    }

    /** True when month of a is later than month of b. */
    public static boolean compareNowMonth(String a, String b) {
        Calendar ca = parseOrNow(a), cb = parseOrNow(b);
        int ma = ca.get(Calendar.YEAR) * 12 + ca.get(Calendar.MONTH);
        int mb = cb.get(Calendar.YEAR) * 12 + cb.get(Calendar.MONTH);
        return ma > mb;
    }

    /** The last day of date's month: "yyyy-MM-dd". */
    public static String getLastDayOfMonth(String date) {
        Calendar c = parseOrNow(date);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(c, DAY);
    }

    /** Today's day of the month. */
    public static int getNowDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** Number of days in the current month. */
    public static int getDayOfMonth() {
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The 96 quarter-hour slots of a day, "00:00" to "23:45", in order, each with a null value.
     * The argument is not needed: every day has the same slots.
     */
    public static LinkedHashMap<String, String> getCurrentDayTotalMins(String date) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < 96; i++) {
            map.put(String.format(Locale.US, "%02d:%02d", i / 4, (i % 4) * 15), null);
        }
        return map;
    }

    /** The days of date's month (the current month when date is empty) as "1日" … "31日". */
    public static LinkedHashMap<String, String> getCurrentMonTotalDays(String date) {
        return monthDays(parseOrNow(date));
    }

    /** As getCurrentMonTotalDays(date), date read with pattern. */
    public static LinkedHashMap<String, String> getCurrentMonTotalDays(String date, String pattern) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat(pattern, Locale.getDefault()).parse(date));
        } catch (Exception e) {
            c = parseOrNow(date);
        }
        return monthDays(c);
    }

    private static LinkedHashMap<String, String> monthDays(Calendar c) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= days; i++) {
            map.put(i + "日", null);
        }
        return map;
    }

    /** The day number of "MM-dd" or "yyyy-MM-dd…" without a leading zero: "05-07" gives "7". */
    public static String getDayAmont(String time) {
        if (time == null) return "";
        String[] parts = time.trim().split("\\D+");
        String day = parts.length >= 3 ? parts[2] : parts[parts.length - 1];
        try {
            return String.valueOf(Integer.parseInt(day));
        } catch (NumberFormatException e) {
            return day;
        }
    }

    /** "H:m", "HH:mm" or "yyyy-MM-dd HH:mm…" as the slot key "HH:mm". */
    public static String getMinFormart(String time) {
        if (time == null) return "";
        String[] parts = time.trim().split("\\D+");
        int i = parts.length >= 5 ? 3 : 0;
        try {
            return String.format(Locale.US, "%02d:%02d", Integer.parseInt(parts[i]), Integer.parseInt(parts[i + 1]));
        } catch (RuntimeException e) {
            return time;
        }
    }

    /** Message time: "HH:mm" today, "昨天" yesterday, "MM-dd" this year, else "yyyy-MM-dd". */
    public static String getMsgDate(String time) {
        Calendar c = parse(time);
        if (c == null) return time == null ? "" : time;
        Calendar now = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        if (sameDay(c, now)) return format(c, "HH:mm");
        if (sameDay(c, yesterday)) return "昨天";
        if (c.get(Calendar.YEAR) == now.get(Calendar.YEAR)) return format(c, "MM-dd");
        return format(c, DAY);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
