/*
 * Draws one month of daily values as a calendar grid. initDate stores the month, the marked day
 * and the caller's list, then calls notifyDataSetChanged to copy that month's values into a
 * day-to-value map and requestLayout to remeasure. onMeasure and onDraw both call rows(), which
 * counts the weeks the month spans, so the height follows the month. onDraw places day N at cell
 * offset+N-1 and colours each filled cell by scale() and blend().
 */
package com.sess.single_calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A month grid (weeks from Sunday, a row of weekday names on top) where each day with a value
 * is filled with a colour between a light and a deep blue, placed on the scale from min to max;
 * days without a value stay uncoloured. The day given to initDate is ringed when it lies in the
 * month. The view keeps the list given to initDate; after changing it call notifyDataSetChanged.
 */
public class CalendarView extends View {
    /**
     * Index 0 is Sunday, matching the column offset counted from Calendar.SUNDAY.
     */
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_LOW = Color.rgb(0xD4, 0xEA, 0xFA);
    private static final int COLOR_HIGH = Color.rgb(0x12, 0x96, 0xE2);
    private static final int COLOR_TEXT = Color.rgb(0x33, 0x33, 0x33);
    private static final int COLOR_NO_DATA = Color.rgb(0x99, 0x99, 0x99);

    private final Paint mCellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Multiplies every dp size below into pixels.
     */
    private float mDensity;

    private int mYear;
    /**
     * Held 1 to 12; firstOfMonth subtracts 1 for java.util.Calendar's 0-based months.
     */
    private int mMonth;
    private int mDay;
    private List<Calendar> mCalendars = new ArrayList<>();
    /**
     * Keyed by day of month; if the list holds one day twice, the later entry wins.
     */
    private final Map<Integer, Double> mDayValues = new HashMap<>();
    /**
     * Both start at 0, so until setMinAndMax is called scale() returns 1 and every filled day gets
     * the deepest colour.
     */
    private int mMin;
    private int mMax;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        java.util.Calendar now = java.util.Calendar.getInstance();
        mYear = now.get(java.util.Calendar.YEAR);
        // MONTH is 0-based, so adding 1 keeps mMonth on the same 1 to 12 scale as initDate.
        mMonth = now.get(java.util.Calendar.MONTH) + 1;
        mDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mCellPaint.setStyle(Paint.Style.FILL);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setColor(Color.rgb(0xFF, 0x61, 0x4B));
    }

    /** Shows the month (1 to 12) of year, marks day, and draws the days of calendars. */
    public void initDate(Resources resources, int year, int month, int day, List<Calendar> calendars) {
        mDensity = resources.getDisplayMetrics().density;
        mYear = year;
        mMonth = month;
        mDay = day;
        // The reference is stored, not copied, which is why later edits to the list need
        // notifyDataSetChanged.
        mCalendars = calendars == null ? new ArrayList<Calendar>() : calendars;
        notifyDataSetChanged();
        // A new month can span a different number of weeks, so the measured height may change.
        requestLayout();
    }

    /** The values drawn lightest and deepest; values outside are drawn at the nearer end. */
    public void setMinAndMax(int min, int max) {
        mMin = min;
        mMax = max;
        invalidate();
    }

    /** Reads the list again (days of other months are left out) and redraws. */
    public void notifyDataSetChanged() {
        mDayValues.clear();
        for (Calendar c : mCalendars) {
            if (c != null && c.hasElect && c.year == mYear && c.month == mMonth) {
                mDayValues.put(c.day, c.elect);
            }
        }
        invalidate();
    }

    private java.util.Calendar firstOfMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        // clear() drops the current time fields so only year, month and day 1 are set.
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        return c;
    }

    private int rows() {
        java.util.Calendar c = firstOfMonth();
        // Blank cells before day 1: a month starting on Wednesday gives DAY_OF_WEEK 4 minus SUNDAY
        // 1, so 3.
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        // Ceiling of (offset + days) / 7: offset 3 with 31 days gives 40 / 7 = 5 rows; offset 6
        // with 31 days gives 6.
        return (offset + days + 6) / 7;
    }

    private float headerHeight() {
        return 24 * mDensity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit, each of the 7 columns is 44 dp wide.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (7 * 44 * mDensity) : MeasureSpec.getSize(widthMeasureSpec);
        float cellWidth = (width - getPaddingLeft() - getPaddingRight()) / 7f;
        // Each row is three quarters of a cell width tall, plus the weekday header; resolveSize
        // still respects the parent's limit.
        int wanted = (int) (getPaddingTop() + getPaddingBottom() + headerHeight() + rows() * cellWidth * 0.75f);
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    /** 0 for min (or below), 1 for max (or above); with no range every value is 1. */
    private float scale(double value) {
        if (mMax <= mMin) {
            return 1f;
        }
        // With min 0 and max 100, a value of 25 gives 0.25.
        double t = (value - mMin) / (mMax - mMin);
        return (float) Math.max(0, Math.min(1, t));
    }

    /**
     * Per-channel linear mix: t 0 gives from, t 1 gives to, t 0.5 lands halfway.
     */
    private static int blend(int from, int to, float t) {
        return Color.rgb(
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float header = headerHeight();
        int rows = rows();
        float cellHeight = rows == 0 ? 0 : (getHeight() - getPaddingTop() - getPaddingBottom() - header) / rows;
        // A view too narrow or too short for the header leaves nothing to draw.
        if (cellWidth <= 0 || cellHeight <= 0) {
            return;
        }
        mTextPaint.setTextSize(12 * mDensity);
        mTextPaint.setColor(COLOR_NO_DATA);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // ascent is negative, so this shifts the baseline down by half the text height and centres
        // the text on the given y.
        float textOffset = -(fm.ascent + fm.descent) / 2;
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_DAYS[i], left + cellWidth * (i + 0.5f), top + header / 2 + textOffset, mTextPaint);
        }

        java.util.Calendar c = firstOfMonth();
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        float inset = 2 * mDensity;
        float radius = 4 * mDensity;
        mRingPaint.setStrokeWidth(1.5f * mDensity);
        for (int day = 1; day <= days; day++) {
            // Column is index % 7 and row is index / 7; with offset 3, day 5 is index 7, the first
            // column of the second row.
            int index = offset + day - 1;
            float cellLeft = left + cellWidth * (index % 7);
            float cellTop = top + header + cellHeight * (index / 7);
            // The 2 dp inset leaves a gap between neighbouring cells.
            mRect.set(cellLeft + inset, cellTop + inset, cellLeft + cellWidth - inset, cellTop + cellHeight - inset);
            Double value = mDayValues.get(day);
            if (value != null) {
                float t = scale(value);
                mCellPaint.setColor(blend(COLOR_LOW, COLOR_HIGH, t));
                canvas.drawRoundRect(mRect, radius, radius, mCellPaint);
                // White text is used once the fill is past the middle of the scale.
                mTextPaint.setColor(t > 0.5f ? Color.WHITE : COLOR_TEXT);
            } else {
                mTextPaint.setColor(COLOR_NO_DATA);
            }
            if (day == mDay) {
                canvas.drawRoundRect(mRect, radius, radius, mRingPaint);
            }
            // Drawn after the fill and the ring so the number stays on top.
            canvas.drawText(String.valueOf(day), mRect.centerX(), mRect.centerY() + textOffset, mTextPaint);
        }
    }
}
