// Stand-in for the unserved CalendarView library: the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Month grids (weeks starting on Sunday) in a ViewPager, one page per month of the allowed range.
 * Marked (scheme) days carry a dot, today's number is blue, the selected day is a filled circle.
 * A tap on a day selects it and calls OnDateSelectedListener; showing another month calls
 * OnDateChangeListener (onYearChange first when the year changes).
 */
public class CalendarView extends FrameLayout {
    private static final int ACCENT = 0xff1296e2;
    private static final int SCHEME = 0xffff6a3c;
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final ViewPager mPager;
    private final Set<Calendar> mSchemes = new HashSet<>();
    private Calendar mSelected;
    private int mMinYear = 1900, mMinMonth = 1, mMaxYear = 2099, mMaxMonth = 12;
    private int mShownYear, mShownMonth;
    private OnDateChangeListener mChangeListener;
    private OnDateSelectedListener mSelectedListener;

    public interface OnDateChangeListener {
        void onDateChange(Calendar calendar);

        void onYearChange(int year);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * This stub reads none of the calendar's own XML attributes, such as colors and year range;
     * the real CalendarView takes these settings from attrs.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int year = yearAt(position), month = monthAt(position);
                if (year == mShownYear && month == mShownMonth) return;
                boolean yearChanged = year != mShownYear;
                mShownYear = year;
                mShownMonth = month;
                if (mChangeListener != null) {
                    if (yearChanged) mChangeListener.onYearChange(year);
                    mChangeListener.onDateChange(new Calendar(year, month, 1));
                }
            }
        });
        mShownYear = getCurYear();
        mShownMonth = getCurMonth();
        mPager.setAdapter(new Months());
        mPager.setCurrentItem(indexOf(mShownYear, mShownMonth), false);
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Limits the months shown to those from start's month to end's month (dates like "2024-01-01"). */
    public void setStartDataAndEndData(String start, String end) {
        String[] s = start.trim().split("\\D+");
        String[] e = end.trim().split("\\D+");
        mMinYear = Integer.parseInt(s[0]);
        mMinMonth = Integer.parseInt(s[1]);
        mMaxYear = Integer.parseInt(e[0]);
        mMaxMonth = Integer.parseInt(e[1]);
        int shown = clamp(indexOf(mShownYear, mShownMonth));
        mShownYear = yearAt(shown);
        mShownMonth = monthAt(shown);
        mPager.setAdapter(new Months());
        mPager.setCurrentItem(shown, false);
    }

    /** Shows the month of the given day (within the range). */
    public void scrollToMonth(Calendar calendar) {
        mPager.setCurrentItem(clamp(indexOf(calendar.getYear(), calendar.getMonth())), false);
    }

    /** Selects today (without calling the selection listener) and shows its month. */
    public void scrollToCurrent() {
        mSelected = new Calendar(getCurYear(), getCurMonth(), getCurDay());
        scrollToMonth(mSelected);
        redraw();
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        mChangeListener = listener;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mSelectedListener = listener;
    }

    /** Marks these days with a dot, replacing the earlier marks. */
    public void setSchemeDate(List<Calendar> schemes) {
        mSchemes.clear();
        if (schemes != null) mSchemes.addAll(schemes);
        redraw();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = (int) (MonthView.HEIGHT_DP * getResources().getDisplayMetrics().density);
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void redraw() {
        for (int i = 0; i < mPager.getChildCount(); i++) {
            mPager.getChildAt(i).invalidate();
        }
    }

    private int indexOf(int year, int month) {
        return (year - mMinYear) * 12 + month - mMinMonth;
    }

    private int yearAt(int index) {
        return mMinYear + (mMinMonth - 1 + index) / 12;
    }

    private int monthAt(int index) {
        return (mMinMonth - 1 + index) % 12 + 1;
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, indexOf(mMaxYear, mMaxMonth)));
    }

    private class Months extends PagerAdapter {
        @Override
        public int getCount() {
            return Math.max(0, indexOf(mMaxYear, mMaxMonth) + 1);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MonthView view = new MonthView(getContext(), yearAt(position), monthAt(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** One month: a row of weekday names over six rows of day numbers. */
    private class MonthView extends View {
        static final int WEEK_DP = 30, ROW_DP = 44, HEIGHT_DP = WEEK_DP + 6 * ROW_DP;
        private final int mYear, mMonth, mOffset, mDays;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float mDensity;
        private float mDownX, mDownY;

        MonthView(Context context, int year, int month) {
            super(context);
            mYear = year;
            mMonth = month;
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, 1);
            mOffset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
            mDays = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
            mDensity = getResources().getDisplayMetrics().density;
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(14 * mDensity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cell = getWidth() / 7f, week = WEEK_DP * mDensity, row = ROW_DP * mDensity;
            float text = -(mPaint.ascent() + mPaint.descent()) / 2;
            mPaint.setColor(0xff999999);
            for (int i = 0; i < 7; i++) {
                canvas.drawText(WEEK[i], cell * (i + 0.5f), week / 2 + text, mPaint);
            }
            int todayY = getCurYear(), todayM = getCurMonth(), todayD = getCurDay();
            for (int d = 1; d <= mDays; d++) {
                int index = mOffset + d - 1;
                float cx = cell * (index % 7 + 0.5f), cy = week + row * (index / 7 + 0.5f);
                Calendar day = new Calendar(mYear, mMonth, d);
                boolean selected = day.equals(mSelected);
                if (selected) {
                    mPaint.setColor(ACCENT);
                    canvas.drawCircle(cx, cy, Math.min(cell, row) * 0.4f, mPaint);
                }
                boolean today = mYear == todayY && mMonth == todayM && d == todayD;
                mPaint.setColor(selected ? 0xffffffff : today ? ACCENT : 0xff333333);
                canvas.drawText(String.valueOf(d), cx, cy + text, mPaint);
                if (mSchemes.contains(day)) {
                    mPaint.setColor(selected ? 0xffffffff : SCHEME);
                    canvas.drawCircle(cx, cy + row * 0.28f, 2.5f * mDensity, mPaint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) <= slop && Math.abs(event.getY() - mDownY) <= slop) {
                    selectAt(event.getX(), event.getY());
                }
            }
            return true;
        }

        private void selectAt(float x, float y) {
            float week = WEEK_DP * mDensity, row = ROW_DP * mDensity;
            if (y < week || getWidth() == 0) return;
            int col = Math.min(6, (int) (x / (getWidth() / 7f)));
            int day = (int) ((y - week) / row) * 7 + col - mOffset + 1;
            if (day < 1 || day > mDays) return;
            mSelected = new Calendar(mYear, mMonth, day);
            redraw();
            if (mSelectedListener != null) {
                mSelectedListener.onDateSelected(new Calendar(mYear, mMonth, day));
            }
        }
    }
}
