// Stand-in for the unserved jess-arms widget library: the members this app calls.
package com.jess.arms.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar that fills from the bottom up to its progress (0 to 100), in android:color (blue when the
 * layout gives none).
 */
public class VerticalProgressBar extends View {
    private static final float MAX = 100f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mProgress;

    public VerticalProgressBar(Context context) {
        this(context, null);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.color});
        mPaint.setColor(a.getColor(0, 0xFF1296E2));
        a.recycle();
        mPaint.setStyle(Paint.Style.FILL);
    }

    public float getProgress() {
        return mProgress;
    }

    /** Called by ObjectAnimator for the "progress" property. */
    public void setProgress(float progress) {
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float filled = height * mProgress / MAX;
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(getPaddingLeft(), bottom - filled, getPaddingLeft() + width, bottom, mPaint);
    }
}
