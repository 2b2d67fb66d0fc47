/*
 * Assembles a generic alert dialog in code that callers configure through chained setters
 * returning the dialog. The title and message rows hide themselves when given empty text.
 * updateButtons recomputes the visibility of both buttons, their divider and the whole bar from
 * which listeners are present, so it runs once in the constructor and after every listener change.
 * A click never closes the dialog by itself; the listener has to call dismiss.
 */
package com.valnero.sess.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 自定义确认对话框: an optional title, an optional message and up to two buttons, left and right.
 * A button shows only once its text and listener are set; its listener decides whether the dialog
 * closes. The views are built in code.
 */
public class SelfDialog extends Dialog {

    private final TextView mTvTitle;
    private final TextView mTvMessage;
    private final TextView mBtnLeft;
    private final TextView mBtnRight;
    /**
     * Shown only when both buttons are, so a lone button's weight lets it span the full bar.
     */
    private final View mBtnDivider;
    /**
     * Kept so that updateButtons can hide the whole 46 dp bar when no listener is set.
     */
    private final View mBtnBar;
    /**
     * Null means the left button is hidden; change it only through setLeftOnclickListener so that
     * the visibility stays in step.
     */
    private onLeftOnclickListener mLeftListener;
    private onRightOnclickListener mRightListener;

    public interface onLeftOnclickListener {
        void onNoClick();
    }

    public interface onRightOnclickListener {
        void onYesClick();
    }

    public SelfDialog(Context context) {
        super(context);
        // Must come before setContentView near the end of the constructor, since window features
        // can't be requested once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);
        root.setMinimumWidth((int) (270 * dp));

        mTvTitle = text(context, 17, Color.parseColor("#333333"));
        mTvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTvTitle.setPadding((int) (20 * dp), (int) (22 * dp), (int) (20 * dp), 0);
        mTvMessage = text(context, 14, Color.parseColor("#666666"));
        mTvMessage.setPadding((int) (20 * dp), (int) (14 * dp), (int) (20 * dp), 0);
        root.addView(mTvTitle);
        root.addView(mTvMessage);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // At least 1 px, so the line survives densities below 1, where (int) dp is 0.
        LinearLayout.LayoutParams lineLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) dp));
        lineLp.topMargin = (int) (22 * dp);
        root.addView(line, lineLp);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        mBtnLeft = text(context, 16, Color.parseColor("#999999"));
        mBtnRight = text(context, 16, Color.parseColor("#1296E2"));
        mBtnDivider = new View(context);
        mBtnDivider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        bar.addView(mBtnLeft, new LinearLayout.LayoutParams(0, (int) (46 * dp), 1));
        bar.addView(mBtnDivider, new LinearLayout.LayoutParams(Math.max(1, (int) dp), ViewGroup.LayoutParams.MATCH_PARENT));
        bar.addView(mBtnRight, new LinearLayout.LayoutParams(0, (int) (46 * dp), 1));
        root.addView(bar);
        mBtnBar = bar;

        // Hidden until setTitle or setMessage supplies non-empty text.
        mTvTitle.setVisibility(View.GONE);
        mTvMessage.setVisibility(View.GONE);
        // The field is read at click time, so whichever listener was set last is the one called;
        // nothing here dismisses the dialog.
        mBtnLeft.setOnClickListener(v -> {
            if (mLeftListener != null) mLeftListener.onNoClick();
        });
        mBtnRight.setOnClickListener(v -> {
            if (mRightListener != null) mRightListener.onYesClick();
        });
        // No listener is set yet at this point, so this hides both buttons, the divider and the
        // bar.
        updateButtons();

        setContentView(root);
        // Outside touches are ignored; the back key still cancels the dialog.
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView text(Context context, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /**
     * E.g. with only a right listener, the left button and the divider are gone and the right
     * button's weight alone fills the bar.
     */
    private void updateButtons() {
        boolean left = mLeftListener != null, right = mRightListener != null;
        mBtnLeft.setVisibility(left ? View.VISIBLE : View.GONE);
        mBtnRight.setVisibility(right ? View.VISIBLE : View.GONE);
        mBtnDivider.setVisibility(left && right ? View.VISIBLE : View.GONE);
        mBtnBar.setVisibility(left || right ? View.VISIBLE : View.GONE);
    }

    public SelfDialog setTitle(String title) {
        mTvTitle.setText(title);
        mTvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public SelfDialog setMessage(String message) {
        mTvMessage.setText(message);
        mTvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        return this;
    }

    /** Text colours of the left and the right button. */
    public SelfDialog setBtnColor(int leftColor, int rightColor) {
        mBtnLeft.setTextColor(leftColor);
        mBtnRight.setTextColor(rightColor);
        return this;
    }

    public SelfDialog setLeftOnclickListener(String text, onLeftOnclickListener listener) {
        // Null text keeps the current label, so a listener can be swapped without repeating it;
        // passing a null listener hides the button again.
        if (text != null) mBtnLeft.setText(text);
        mLeftListener = listener;
        updateButtons();
        return this;
    }

    public SelfDialog setRightOnclickListener(String text, onRightOnclickListener listener) {
        if (text != null) mBtnRight.setText(text);
        mRightListener = listener;
        updateButtons();
        return this;
    }
}
