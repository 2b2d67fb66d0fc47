// Stand-in for the unserved Android-PickerView library: the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * A dialog with one wheel for each shown field (year, month, day, hour, minute, second), kept
 * within the builder's range; "确定" hands the chosen date to the OnTimeSelectListener.
 * Hidden fields (after the shown ones) take their lowest value and do not narrow the range.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final TimePickerBuilder mBuilder;
    private final Calendar mStart, mEnd, mValue;
    private final NumberPicker[] mWheels = new NumberPicker[6];
    private final LinearLayout mContent;
    private AlertDialog mDialog;

    public TimePickerView(TimePickerBuilder builder) {
        mBuilder = builder;
        mStart = copy(builder.startDate, 1900, 0, 1);
        mEnd = copy(builder.endDate, 2100, 11, 31);
        mValue = copy(builder.date, 0, 0, 0);
        for (int i = 2; i < 6; i++) {
            if (!builder.type[i]) {
                mStart.set(FIELDS[i], mStart.getActualMinimum(FIELDS[i]));
                mEnd.set(FIELDS[i], mEnd.getActualMaximum(FIELDS[i]));
                mValue.set(FIELDS[i], mValue.getActualMinimum(FIELDS[i]));
            }
        }
        clampValue();
        mContent = new LinearLayout(builder.context);
        mContent.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setWrapSelectorWheel(false);
            wheel.setContentDescription(LABELS[i]);
            final int field = FIELDS[i];
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (field == Calendar.DAY_OF_MONTH) {
                    mValue.set(field, newVal);
                } else {
                    int day = mValue.get(Calendar.DAY_OF_MONTH);
                    mValue.set(Calendar.DAY_OF_MONTH, 1);
                    mValue.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                    mValue.set(Calendar.DAY_OF_MONTH, Math.min(day, mValue.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                clampValue();
                refresh();
                if (mBuilder.changeListener != null) mBuilder.changeListener.onTimeSelectChanged(mValue.getTime());
            });
            mWheels[i] = wheel;
            if (builder.type[i]) mContent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        refresh();
    }

    public void show() {
        if (mDialog == null) {
            // This stub shows a plain AlertDialog of framework NumberPicker wheels built once and
            // reused, not the library's own wheel views and layout.
            mDialog = new AlertDialog.Builder(mBuilder.context)
                    .setView(mContent)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> {
                        // The stub hands over its content view as v, whereas the library passes
                        // the view given to show(View), which is null after a plain show().
                        if (mBuilder.selectListener != null) mBuilder.selectListener.onTimeSelect(mValue.getTime(), mContent);
                    })
                    .create();
        }
        mDialog.show();
    }

    private static Calendar copy(Calendar c, int year, int month, int day) {
        Calendar r = Calendar.getInstance();
        if (c != null) {
            r.setTimeInMillis(c.getTimeInMillis());
        } else if (year > 0) {
            r.clear();
            r.set(year, month, day);
        }
        r.set(Calendar.MILLISECOND, 0);
        return r;
    }

    private void clampValue() {
        if (mValue.before(mStart)) mValue.setTimeInMillis(mStart.getTimeInMillis());
        if (mValue.after(mEnd)) mValue.setTimeInMillis(mEnd.getTimeInMillis());
    }

    /** Sets each wheel's bounds from the range and the fields above it, then its value. */
    private void refresh() {
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i], shift = field == Calendar.MONTH ? 1 : 0;
            int min = atStart ? mStart.get(field) : mValue.getActualMinimum(field);
            int max = atEnd ? mEnd.get(field) : mValue.getActualMaximum(field);
            int value = mValue.get(field);
            NumberPicker wheel = mWheels[i];
            wheel.setMinValue(0);
            wheel.setMaxValue(Integer.MAX_VALUE);
            wheel.setMinValue(min + shift);
            wheel.setMaxValue(max + shift);
            wheel.setValue(value + shift);
            atStart &= value == mStart.get(field);
            atEnd &= value == mEnd.get(field);
        }
    }
}
