/*
 * Builds a confirmation dialog entirely in code: a title, a content line, a hint and a two-button
 * bar split by a thin divider. Only the content line changes after construction, through setData.
 * The listener fields are read when a button is clicked, not when it is wired, so listeners may be
 * set before or after show().
 */
package com.valnero.sess.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnero.sess.mvp.model.entity.DeclareRecord;
import com.valnero.sess.utils.BigDecimalUtil;

/**
 * 申报成功对话框: shows the declared month and amount, and offers "返回" (cancel listener) and
 * "完善工作日历" (commit listener, which the declaration screen uses to open the work calendar).
 * The views are built in code.
 */
public class DeclareSuccDialog extends Dialog {

    /**
     * Kept as a field because setData rewrites its text after construction; the other views stay
     * fixed once built.
     */
    private final TextView mTvContent;
    private onCancelOnclickListener mCancelListener;
    private onCommitOnclickListener mCommitListener;

    public interface onCancelOnclickListener {
        void onCancelClick();
    }

    public interface onCommitOnclickListener {
        void onCommitClick();
    }

    public DeclareSuccDialog(Context context) {
        super(context);
        // Must come before setContentView at the end of the constructor, since a dialog rejects
        // window feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Pixels per dp; every size below is dp times this, e.g. the 270 dp minimum width becomes
        // 810 px at density 3.
        float dp = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);
        root.setMinimumWidth((int) (270 * dp));
        int pad = (int) (20 * dp);

        TextView title = new TextView(context);
        title.setText("申报成功");
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.parseColor("#1296E2"));
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, 0);
        root.addView(title);

        mTvContent = new TextView(context);
        mTvContent.setTextSize(14);
        mTvContent.setTextColor(Color.parseColor("#333333"));
        mTvContent.setGravity(Gravity.CENTER);
        mTvContent.setPadding(pad, (int) (12 * dp), pad, 0);
        root.addView(mTvContent);

        TextView hint = new TextView(context);
        hint.setText("完善当月工作日历，可使用电预测更准确");
        hint.setTextSize(12);
        hint.setTextColor(Color.parseColor("#999999"));
        hint.setGravity(Gravity.CENTER);
        hint.setPadding(pad, (int) (8 * dp), pad, pad);
        root.addView(hint);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // At least 1 px tall, so below density 1, where (int) dp is 0, the line still shows.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) dp)));

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "返回", "#999999");
        TextView commit = button(context, "完善工作日历", "#1296E2");
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // Both buttons have zero width and weight 1, so they split the bar equally on either side
        // of the divider.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, (int) (46 * dp), 1));
        bar.addView(divider, new LinearLayout.LayoutParams(Math.max(1, (int) dp), ViewGroup.LayoutParams.MATCH_PARENT));
        bar.addView(commit, new LinearLayout.LayoutParams(0, (int) (46 * dp), 1));
        root.addView(bar);

        // With a listener set, the click only calls it and the dialog stays open until the
        // listener dismisses it; without one, the button just closes the dialog.
        cancel.setOnClickListener(v -> {
            if (mCancelListener != null) mCancelListener.onCancelClick();
            else dismiss();
        });
        commit.setOnClickListener(v -> {
            if (mCommitListener != null) mCommitListener.onCommitClick();
            else dismiss();
        });

        setContentView(root);
        // A touch outside the panel does nothing; only the buttons or the back key close it.
        setCanceledOnTouchOutside(false);
        // A transparent window background lets the white panel's rounded corners show instead of
        // the default dialog frame.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView button(Context context, String text, String color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor(color));
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /** Shows the record's month (from dt "yyyy-MM…") and declared amount in 万kW·h. */
    public void setData(DeclareRecord record) {
        // The month stays empty when dt is null, has fewer than two digit runs, or its second run
        // doesn't parse, so the text then starts directly with 申报电量.
        String month = "";
        if (record.dt != null) {
            // Splitting on runs of non-digits makes the second piece the month whatever the
            // separator is; parseInt drops a leading zero, so a piece "07" gives "7月".
            String[] parts = record.dt.split("\\D+");
            if (parts.length >= 2) {
                try {
                    month = Integer.parseInt(parts[1]) + "月";
                } catch (NumberFormatException ignored) {
                }
            }
        }
        // A null amount shows "--" instead of a formatted number.
        String amount = record.sbdl == null ? "--" : BigDecimalUtil.to2Dec(record.sbdl);
        mTvContent.setText(month + "申报电量：" + amount + " 万kW·h");
    }

    public void setCancelOnclickListener(onCancelOnclickListener listener) {
        mCancelListener = listener;
    }

    public void setCommitOnclickListener(onCommitOnclickListener listener) {
        mCommitListener = listener;
    }
}
