package com.valnero.sess.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 未读红点: a small red badge with the number of unread messages of a category ("99+" above 99),
 * hidden when there are none.
 */
public class PointTextView extends TextView {

    public PointTextView(Context context) {
        this(context, null);
    }

    public PointTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FF3B30"));
        bg.setCornerRadius(9 * dp);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setMinWidth((int) (18 * dp));
        setMinHeight((int) (18 * dp));
        setPadding((int) (4 * dp), 0, (int) (4 * dp), 0);
        setVisibility(GONE);
    }

    /**
     * state: read state of the category's latest message (1 read); unRead: its unread count. The
     * badge shows the count when there are unread messages, and is hidden otherwise.
     */
    public void setData(int state, int unRead) {
        if (unRead > 0) {
            setText(unRead > 99 ? "99+" : String.valueOf(unRead));
            setVisibility(VISIBLE);
        } else {
            setText("");
            setVisibility(GONE);
        }
    }
}
