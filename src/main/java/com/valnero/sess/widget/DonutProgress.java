/*
 * Draws a circular progress ring sized to the smaller side of the view and centred in it. The
 * setters only store state and invalidate, and onDraw recomputes the geometry from the current
 * size on every frame. When a drawable is set it takes the centre, and the percentage text is not
 * drawn.
 */
package com.valnero.sess.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 环形进度 (load ratio of a metering point): a grey ring with a blue arc of progress/100 of it,
 * starting at the top and running clockwise (a progress above 100 fills the ring). In the middle
 * it shows either an icon (setAttributeResourceId, 0 for none) or, with setShowText(true), the
 * progress as "42%".
 */
public class DonutProgress extends View {

    /**
     * Progress at which the ring is full; larger values still draw a full circle, but the text
     * shows their own number.
     */
    private static final int MAX = 100;
    private final Paint mUnfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused across frames so that onDraw allocates nothing.
     */
    private final RectF mRect = new RectF();
    private final float mStrokeWidth;
    /**
     * Never negative, because setProgress clamps it to 0, but it has no upper bound.
     */
    private int mProgress;
    private boolean mShowText = true;
    private Drawable mAttribute;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        mStrokeWidth = 4 * dp;
        mUnfinishedPaint.setStyle(Paint.Style.STROKE);
        mUnfinishedPaint.setStrokeWidth(mStrokeWidth);
        mUnfinishedPaint.setColor(Color.parseColor("#E5E5E5"));
        mFinishedPaint.setStyle(Paint.Style.STROKE);
        mFinishedPaint.setStrokeWidth(mStrokeWidth);
        mFinishedPaint.setStrokeCap(Paint.Cap.ROUND);
        mFinishedPaint.setColor(Color.parseColor("#1296E2"));
        mTextPaint.setColor(Color.parseColor("#1296E2"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, progress);
        invalidate();
    }

    public void setShowText(boolean showText) {
        mShowText = showText;
        invalidate();
    }

    /** A drawable shown in the middle instead of the text; 0 shows none. */
    public void setAttributeResourceId(int attributeResourceId) {
        mAttribute = attributeResourceId == 0 ? null : ContextCompat.getDrawable(getContext(), attributeResourceId);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Applies only under AT_MOST or UNSPECIFIED specs; resolveSize returns the exact size for
        // EXACTLY and caps this fallback at an AT_MOST limit.
        int fallback = (int) (60 * getResources().getDisplayMetrics().density);
        int w = resolveSize(fallback, widthMeasureSpec);
        int h = resolveSize(fallback, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float half = mStrokeWidth / 2;
        // The square is centred and inset by half the stroke, because a stroke is drawn centred on
        // the oval's edge; e.g. a 120 px view with an 8 px stroke gives an oval from 4 to 116, so
        // the ring's outer edge touches the view bounds.
        float left = (getWidth() - size) / 2 + half, top = (getHeight() - size) / 2 + half;
        mRect.set(left, top, left + size - mStrokeWidth, top + size - mStrokeWidth);
        canvas.drawOval(mRect, mUnfinishedPaint);
        // Progress is capped at 100 before scaling: 42 sweeps 151.2 degrees and 150 sweeps 360.
        float sweep = 360f * Math.min(mProgress, MAX) / MAX;
        // -90 degrees starts the arc at the top, and a positive sweep runs clockwise; at zero
        // progress only the grey ring is drawn.
        if (sweep > 0) canvas.drawArc(mRect, -90, sweep, false, mFinishedPaint);

        if (mAttribute != null) {
            // A drawable with no intrinsic size, such as a plain colour, gets half the ring's
            // side.
            int dw = mAttribute.getIntrinsicWidth() > 0 ? mAttribute.getIntrinsicWidth() : (int) (size / 2);
            int dh = mAttribute.getIntrinsicHeight() > 0 ? mAttribute.getIntrinsicHeight() : (int) (size / 2);
            int cx = getWidth() / 2, cy = getHeight() / 2;
            mAttribute.setBounds(cx - dw / 2, cy - dh / 2, cx + dw / 2, cy + dh / 2);
            mAttribute.draw(canvas);
        } else if (mShowText) {
            // Centres the text's ascent-to-descent box vertically; ascent is negative, so
            // subtracting half the sum moves the baseline down.
            float y = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            // Uses the stored value, not the capped one, so a progress of 150 reads "150%" over a
            // full ring.
            canvas.drawText(mProgress + "%", getWidth() / 2f, y, mTextPaint);
        }
    }
}
