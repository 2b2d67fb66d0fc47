package com.valnero.sess.utils;

import android.widget.EditText;

import com.valnero.sess.utils.base64.BASE64Util;
import com.valnero.sess.widget.MyWatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the screens rest on, grouped by class, asserted on the results the callers use. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    // ---- BigDecimalUtil ----

    /** Labels (to2Dec) round half up on the decimal value; a deviation divided by zero shows "--". */
    @Test
    public void labelsRoundHalfUpAndShowDashesForNoNumber() {
        assertEquals("12.30", BigDecimalUtil.to2Dec(12.3));
        assertEquals("2.68", BigDecimalUtil.to2Dec(2.675));
        assertEquals("-1.01", BigDecimalUtil.to2Dec(-1.005));         // negative deviation %
        assertEquals("--", BigDecimalUtil.to2Dec((110.0 - 0) / 0 * 100)); // declared 0
        assertEquals("--", BigDecimalUtil.to2Dec(0.0 / 0));
        assertEquals("43", BigDecimalUtil.toZeroDec(42.5));           // declare-month bars
        assertEquals("0", BigDecimalUtil.toZeroDec(-0.4));
    }

    /** Chart values: the text must parse back to the rounded number (ChartUtil parses it). */
    @Test
    public void chartValueTextsParseToTheRoundedNumber() {
        assertEquals("12.3", BigDecimalUtil.to2DecStr(12.304));
        assertEquals("12", BigDecimalUtil.to2DecStr(12.0));
        assertEquals("0", BigDecimalUtil.to2DecStr(-0.001));
        assertEquals(12.35f, Float.parseFloat("" + BigDecimalUtil.toBigDec(12.345)), 0f);
        assertEquals("3.00", "" + BigDecimalUtil.toBigDec(3));
        assertEquals(1.2346f, Float.parseFloat(BigDecimalUtil.dfFormat4(1.23456)), 0f);
        assertEquals("2.0000", BigDecimalUtil.dfFormat4(2));
    }

    /** Table cells (dfFormat2) agree with the chart's text for the same reading, in any locale. */
    @Test
    public void tableTextsMatchChartTextsWhateverTheDeviceLocale() {
        assertEquals("1234.50", BigDecimalUtil.dfFormat2(1234.5));    // no grouping
        assertEquals("0.13", BigDecimalUtil.dfFormat2(0.125));
        assertEquals(BigDecimalUtil.to2Dec(1.005), BigDecimalUtil.dfFormat2(1.005));
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // LoadFragment hands dfFormat4's text to Float.parseFloat.
            assertEquals("12.5000", BigDecimalUtil.dfFormat4(12.5));
            assertEquals("7.10", BigDecimalUtil.dfFormat2(7.1));
        } finally {
            Locale.setDefault(saved);
        }
    }

    // ---- DateUtils ----

    /** Reformatting of the server's and the picker's date strings. */
    @Test
    public void conversionsReadAnyDatePrefixAndKeepNonDates() {
        assertEquals("2024-05-07 08:05", DateUtils.getFormatDay("2024-05-07 08:05:09", "yyyy-MM-dd HH:mm"));
        assertEquals("2024-05", DateUtils.getFormatDay("2024-05-07", "yyyy-MM"));
        assertEquals("--", DateUtils.getFormatDay(null, "yyyy-MM"));
        assertEquals("abc", DateUtils.getFormatDay("abc", "yyyy-MM"));
        assertEquals("2024-05-07", DateUtils.getToDD("2024-05-07 23:59:59"));
        assertEquals("2024-05", DateUtils.getToMM("2024-05-07 00:00:00"));
        assertEquals("2024", DateUtils.getToYY("2024-01-01 00:00:00"));
        assertEquals("2024年05月07日", DateUtils.getYMD("2024-05-07"));
        assertEquals("7", DateUtils.getDayAmont("05-07"));
        assertEquals("12", DateUtils.getDayAmont("2024-05-12 00:00:00"));
        assertEquals("08:05", DateUtils.getMinFormart("8:5"));
        assertEquals("23:45", DateUtils.getMinFormart("2024-05-07 23:45:00"));
        assertEquals("2001-05-07", DateUtils.getMsgDate("2001-05-07 08:05:00"));
    }

    /** Previous/next day paging keeps the begin at its time and the end at 23:59:59. */
    @Test
    public void dayStepsCrossMonthAndYearEnds() {
        assertEquals("2024-02-29 00:00:00", DateUtils.getBeforeDay("2024-03-01 00:00:00", -1));
        assertEquals("2025-01-01 00:00:00", DateUtils.getBeforeDay("2024-12-31 00:00:00", 1));
        assertEquals("2024-12-31 23:59:59", DateUtils.getCurrentDayLast("2024-12-31 00:00:00", 0));
        assertEquals("2023-02-28 23:59:59", DateUtils.getBeforeDayLast("2023-03-01 23:59:59", -1));
    }

    /** Month bounds: last day (leap years), previous month's first and last day, month paging. */
    @Test
    public void monthBoundsAndMonthPaging() {
        assertEquals("2024-02-29 23:59:59", DateUtils.getBefDayLastOrFirst("2024-02-10 00:00:00", 0));
        assertEquals("2023-02-28 23:59:59", DateUtils.getBefDayLastOrFirst("2023-02-01", 0));
        assertEquals("2023-12-31 23:59:59", DateUtils.getBefDayLastOrFirst("2024-01-15 00:00:00", -1));
        assertEquals("2023-12-01 00:00:00", DateUtils.getBefDayLastOrFirst("2024-01-15 00:00:00", 1));
        assertEquals("2024-02-01", DateUtils.getCurMonFirst("2024-02-29 12:00:00"));
        assertEquals("2024-04-30", DateUtils.getLastDayOfMonth("2024-04-01"));
        assertEquals("2023-12-01 00:00:00", DateUtils.getBeforeMon("2024-01-01", -1));
        assertEquals("2025-01", DateUtils.getBeforeMon("2024-12", 1, "yyyy-MM"));
        assertTrue(DateUtils.compareNowMonth("2024-06", "2024-05-31 23:59:59"));
        assertFalse(DateUtils.compareNowMonth("2024-05", "2024-05-01 00:00:00"));
        assertFalse(DateUtils.compareNowMonth("2023-12", "2024-01"));
    }

    /** The chart axes: a month's days and a day's 96 quarter hours, in order. */
    @Test
    public void axisSlotsOfAMonthAndOfADay() {
        LinkedHashMap<String, String> feb = DateUtils.getCurrentMonTotalDays("2024-02-01 00:00:00");
        assertEquals(29, feb.size());
        assertEquals("1日", feb.keySet().iterator().next());
        assertTrue(feb.containsKey("29日"));
        assertEquals(28, DateUtils.getCurrentMonTotalDays("2023-02-05", "yyyy-MM-dd").size());
        ArrayList<String> mins = new ArrayList<>(DateUtils.getCurrentDayTotalMins("").keySet());
        assertEquals(96, mins.size());
        assertEquals("00:00", mins.get(0));
        assertEquals("00:15", mins.get(1));
        assertEquals("23:45", mins.get(95));
    }

    /** Ranges relative to now, computed here from the same clock. */
    @Test
    public void rangesFromTodayAndMessageTimes() {
        Calendar now = Calendar.getInstance();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now.getTime());
        int year = now.get(Calendar.YEAR);
        assertEquals(today + " 00:00:00", DateUtils.getToDayByMonFirst(0));
        assertEquals(today + " 23:59:59", DateUtils.getToDayByMonLast(0));
        assertEquals(today.substring(0, 8) + "01 00:00:00", DateUtils.getMonFirst(0));
        assertEquals((year - 1) + "-01-01 00:00:00", DateUtils.getYeasFirst(-1));
        assertEquals(year + "-12-31 23:59:59", DateUtils.getYeasLast(0));
        String nowText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now.getTime());
        assertEquals(nowText.substring(11, 16), DateUtils.getMsgDate(nowText));
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals("昨天", DateUtils.getMsgDate(
                new SimpleDateFormat("yyyy-MM-dd 12:00:00", Locale.US).format(yesterday.getTime())));
    }

    // ---- BASE64Util ----

    /** Login, SMS and password fields: standard Base64 of UTF-8, one line, back to the same text. */
    @Test
    public void base64EncodesUtf8OnOneLineAndDecodesBack() {
        assertEquals("YWRtaW4=", BASE64Util.encode("admin"));
        String long60 = "0123456789abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmn";
        assertFalse(BASE64Util.encode(long60).contains("\n"));
        for (String s : new String[]{"", "P@ss w0rd/+", "测试设备 X", long60}) {
            assertEquals(s, BASE64Util.decode(BASE64Util.encode(s)));
        }
        assertNull(BASE64Util.encode(null));
        assertNull(BASE64Util.decode(null));
    }

    // ---- MyWatcher (DeclareActivity: 5 integer digits, 2 decimals) ----

    /** Prefilled (setText) or typed key by key: cut to the limits, cursor left at the end. */
    @Test
    public void watcherKeepsTheDeclaredAmountWithinLimits() {
        EditText et = declareField();
        et.setText(BigDecimalUtil.to2Dec(123456.789));
        assertEquals("12345.79", et.getText().toString());
        assertEquals(8, et.getSelectionEnd());
        assertEquals("1.2", type("1..2"));          // a second point
        assertEquals("0.05", type(".057"));         // leading point, third decimal
        assertEquals("7", type("007"));             // leading zeros
        assertEquals("12", type("1a2"));            // not a digit
        assertEquals("99999.9", type("999999.9"));  // sixth integer digit
    }

    private static EditText declareField() {
        EditText et = new EditText(RuntimeEnvironment.getApplication());
        et.addTextChangedListener(new MyWatcher(et, 5, 2));
        return et;
    }

    private static String type(String keys) {
        EditText et = declareField();
        for (char c : keys.toCharArray()) {
            et.getText().append(c);
        }
        return et.getText().toString();
    }
}
