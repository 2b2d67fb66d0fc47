/*
 * Handles a swipe to the right across the two touch methods and then animates the result.
 * onInterceptTouchEvent and onTouchEvent share the down point, the down time, the last x and the
 * dragging flag. The content moves by setting scrollX to negative values, so 0 is the resting
 * position. On release, slideTo animates scrollX either to minus the width or back to 0. The
 * listener fires only after a slide-out animation runs to its end.
 */
package com.valnero.sess.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * 右滑关闭布局: a drag to the right moves the content with the finger; let go beyond a third of the
 * width (or after a quick fling to the right) it slides out and OnSildingFinishListener is told,
 * so the activity can finish; otherwise it slides back. Mostly vertical drags are left to the
 * children (a list keeps scrolling).
 */
public class SildingFinishLayout extends RelativeLayout {

    /**
     * Pixels the finger must travel right of the down point before a drag begins.
     */
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private float mDownX, mDownY, mLastX;
    private long mDownTime;
    private boolean mDragging;
    private ValueAnimator mAnimator;
    private OnSildingFinishListener mListener;

    public interface OnSildingFinishListener {
        void onSildingFinish();
    }

    public SildingFinishLayout(Context context) {
        this(context, null);
    }

    public SildingFinishLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SildingFinishLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        // The fling threshold below multiplies this minimum velocity by 4.
        mMinFlingVelocity = vc.getScaledMinimumFlingVelocity();
    }

    public void setOnSildingFinishListener(OnSildingFinishListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getRawX();
                mDownY = ev.getRawY();
                mDownTime = ev.getEventTime();
                // A fresh gesture starts undecided, so the children keep their touches.
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - mDownX, dy = Math.abs(ev.getRawY() - mDownY);
                // Takes the gesture only for a move to the right that is more horizontal than
                // vertical. A move to the left, or a steep one, stays with the children.
                if (dx > mTouchSlop && dy < dx) {
                    mDragging = true;
                    mLastX = ev.getRawX();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getRawX();
                mDownY = ev.getRawY();
                mDownTime = ev.getEventTime();
                // Returning true keeps the later events of a gesture that no child took.
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getRawX();
                if (!mDragging && x - mDownX > mTouchSlop) mDragging = true;
                if (mDragging) {
                    // Moves the content by the finger's step and never lets scrollX go above 0.
                    // For example, with scrollX -100 and the finger 20 px further right, the
                    // target is min(0, -120) = -120.
                    int target = (int) Math.min(0, getScrollX() - (x - mLastX));
                    scrollTo(target, 0);
                }
                mLastX = x;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    float moved = -getScrollX();
                    // At least 1 ms, so the velocity below never divides by zero.
                    long ms = Math.max(1, ev.getEventTime() - mDownTime);
                    // Velocity in px per second. For example, 300 px in 100 ms is 3000 px/s, which
                    // must beat 4 times the system minimum and also move the content past the
                    // slop.
                    boolean fling = (ev.getRawX() - mDownX) * 1000f / ms > mMinFlingVelocity * 4 && moved > mTouchSlop;
                    // A cancel always slides back. For example, with a width of 1080, a release at
                    // 400 px finishes because 400 > 360.
                    boolean finish = ev.getActionMasked() == MotionEvent.ACTION_UP && (moved > getWidth() / 3f || fling);
                    slideTo(finish ? -getWidth() : 0, finish);
                }
                mDragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void slideTo(int scrollX, final boolean finish) {
        // Stops a running slide so two animators never fight over scrollX.
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofInt(getScrollX(), scrollX);
        // Time is proportional to the remaining distance, 300 ms for a full width, with a floor of
        // 50 ms. For example, 680 px left of 1080 gives 188 ms.
        mAnimator.setDuration(Math.max(50, Math.abs(scrollX - getScrollX()) * 300L / Math.max(1, getWidth())));
        mAnimator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                // cancel() also calls onAnimationEnd, and this flag keeps a cancelled slide-out
                // from finishing.
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (finish && !mCanceled && mListener != null) mListener.onSildingFinish();
            }
        });
        mAnimator.start();
    }
}
