package com.valnero.sess.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The outer ViewPager of the home and monitoring tabs, whose pages hold horizontally scrolling
 * charts. A child that scrolls sideways keeps the drag (ViewPager asks canScrollHorizontally and
 * honours requestDisallowInterceptTouchEvent); a multi-touch gesture handed over by a zooming
 * chart, which ViewPager can fail on with "pointerIndex out of range", is left to the child.
 */
public class ParentViewPager extends ViewPager {

    public ParentViewPager(Context context) {
        super(context);
    }

    public ParentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
