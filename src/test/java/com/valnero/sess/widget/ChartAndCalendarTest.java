package com.valnero.sess.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.sess.single_calendar.Calendar;
import com.sess.single_calendar.CalendarView;
import com.valnero.sess.mvp.model.entity.ChartEntity;
import com.valnero.sess.utils.ChartUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.view.AbstractChartView;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.HintLineChartView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The home calendar's colour scale and the value a chart shows for a held touch. */
@RunWith(RobolectricTestRunner.class)
public class ChartAndCalendarTest {

    /** Records visible texts and, for the calendar, the fill drawn behind each day number. */
    private static class Recorder extends Canvas {
        final List<String> texts = new ArrayList<>();
        final Map<String, Integer> fillBehind = new HashMap<>();
        private Integer pendingFill;

        Recorder() {
            super(Bitmap.createBitmap(1080, 1200, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
            if (paint.getStyle() == Paint.Style.FILL) pendingFill = paint.getColor();
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            if (Color.alpha(paint.getColor()) != 0) texts.add(text);
            fillBehind.put(text, pendingFill);
            pendingFill = null;
        }
    }

    private static Recorder draw(View view) {
        Recorder canvas = new Recorder();
        view.draw(canvas);
        return canvas;
    }

    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private static int lightness(Integer color) {
        return Color.red(color) + Color.green(color) + Color.blue(color);
    }

    // ---- the home calendar (HomeItemFragment.initView / returnDayDatas) ----

    @Test
    public void calendarColoursDaysFromMinToMaxAndLeavesDaysWithoutDataBlank() {
        CalendarView view = new CalendarView(RuntimeEnvironment.getApplication(), null);
        List<Calendar> days = new ArrayList<>();
        view.initDate(RuntimeEnvironment.getApplication().getResources(), 2024, 2, 10, days);
        // As returnDayDatas: the kept list is refilled in place, then min/max, then notify.
        double[][] readings = {{3, 10}, {4, 30}, {5, 20}, {6, 45}, {9, 2}};
        for (double[] r : readings) {
            Calendar c = new Calendar(2024, 2, (int) r[0]);
            c.setElect(r[1]);
            days.add(c);
        }
        Calendar otherMonth = new Calendar(2024, 3, 8);
        otherMonth.setElect(30);
        days.add(otherMonth);
        days.add(new Calendar(2024, 2, 7));              // a day without a reading
        view.setMinAndMax((int) 10.7, (int) 30.2);
        view.notifyDataSetChanged();
        layOut(view, 700, 600);

        Recorder canvas = draw(view);
        Integer atMin = canvas.fillBehind.get("3");
        Integer atMax = canvas.fillBehind.get("4");
        Integer middle = canvas.fillBehind.get("5");
        assertTrue(canvas.texts.contains("29"));
        assertFalse(canvas.texts.contains("30"));
        assertNotEquals(atMin, atMax);
        assertTrue(lightness(atMin) > lightness(middle));
        assertTrue(lightness(middle) > lightness(atMax));
        assertEquals(atMax, canvas.fillBehind.get("6"));  // above max: deepest
        assertEquals(atMin, canvas.fillBehind.get("9"));  // below min: lightest
        assertNull(canvas.fillBehind.get("7"));
        assertNull(canvas.fillBehind.get("8"));           // the reading belongs to March
    }

    // ---- held touch on the charts (long press, then a move) ----

    private static void hold(AbstractChartView chart, float x, float y) {
        long down = SystemClock.uptimeMillis();
        chart.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.onTouchEvent(MotionEvent.obtain(down, down + 1500, MotionEvent.ACTION_MOVE, x, y, 0));
    }

    private static void lift(AbstractChartView chart, float x, float y) {
        long now = SystemClock.uptimeMillis();
        chart.onTouchEvent(MotionEvent.obtain(now, now + 1600, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void columnChartShowsTheHeldMonthsDeclaredAndActualValues() {
        // As HomeItemFragment.returnMonthDatas: declared series first, actual second.
        String[][] months = {{"2024-01", "1100", "1000.75"}, {"2024-02", "1200.5", "980.25"},
                {"2024-03", "900", "0.0"}};
        List<ChartEntity> declared = new ArrayList<>();
        List<ChartEntity> actual = new ArrayList<>();
        for (String[] m : months) {
            ChartEntity d = new ChartEntity(m[0], m[1]);
            d.rem = "申报电量：";
            declared.add(d);
            ChartEntity a = new ChartEntity(m[0], m[2]);
            a.rem = "实际用电量：";
            actual.add(a);
        }
        List<List<ChartEntity>> series = new ArrayList<>();
        series.add(declared);
        series.add(actual);
        ColumnChartView chart = new ColumnChartView(RuntimeEnvironment.getApplication(), null);
        ChartUtil.setColumnData("万kW·h", chart, series, "", false, 7, false);
        layOut(chart, 1080, 700);
        Rect content = chart.getChartComputator().getContentRectMinusAllMargins();
        float y = chart.getChartComputator().computeRawY(500.6f);

        hold(chart, chart.getChartComputator().computeRawX(1), y);
        List<String> texts = draw(chart).texts;
        assertTrue(texts.toString(), texts.contains("申报电量：,1200.5万kW·h"));
        assertTrue(texts.toString(), texts.contains("实际用电量：,980.25万kW·h"));
        assertTrue(texts.contains("2024-02"));             // the month under the axis
        assertTrue(texts.contains("500"));                 // the value at the finger's height
        assertFalse(texts.contains("申报电量：,1100万kW·h"));

        hold(chart, chart.getChartComputator().computeRawX(2) + 1, content.centerY());
        texts = draw(chart).texts;
        assertTrue(texts.toString(), texts.contains("申报电量：,900万kW·h"));
        assertTrue(texts.toString(), texts.contains("实际用电量：,--万kW·h"));  // no usage yet

        lift(chart, chart.getChartComputator().computeRawX(2), content.centerY());
        assertFalse(draw(chart).texts.contains("申报电量：,900万kW·h"));
    }

    @Test
    public void lineChartShowsTheHeldQuarterHoursReadingAndNothingForAMissingOne() {
        // As LoadFragment.returnLoadData (15-minute mode): time "HH:mm", rem the full time.
        String[][] readings = {{"00:00", "10.0000"}, {"00:15", "12.5000"}, {"00:30", null},
                {"00:45", "11.2500"}};
        List<ChartEntity> load = new ArrayList<>();
        for (String[] r : readings) {
            ChartEntity e = new ChartEntity(r[0], r[1]);
            e.rem = "2024-05-07 " + r[0];
            load.add(e);
        }
        HintLineChartView chart = new HintLineChartView(RuntimeEnvironment.getApplication(), null);
        ChartUtil.generateInitialLineData(ChartUtil.MIN, "2024-05-07", "kW", null, chart, "",
                false, false, false, 4, load);
        layOut(chart, 1080, 700);
        Rect content = chart.getChartComputator().getContentRectMinusAllMargins();

        hold(chart, chart.getChartComputator().computeRawX(1), content.centerY());
        List<String> texts = draw(chart).texts;
        assertTrue(texts.toString(), texts.contains("2024-05-07 00:15,12.5kW"));
        assertTrue(texts.contains("00:15"));
        assertFalse(texts.contains("2024-05-07 00:00,10.0kW"));

        hold(chart, chart.getChartComputator().computeRawX(2), content.centerY());
        texts = draw(chart).texts;
        assertTrue(texts.contains("00:30"));
        for (String t : texts) assertFalse(t, t.startsWith("2024-05-07 00:30,"));
    }
}
