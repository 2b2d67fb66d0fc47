package com.valnero.sess.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框: one app-wide progress dialog (a spinner and "加载中..." on a dark rounded panel),
 * shown over an activity and closed from anywhere with cancelDialogForLoading. WEActivity's
 * startProgressDialog / stopProgressDialog go through it. Showing it again first closes the one
 * open.
 */
public class LoadingDialog {

    private static Dialog sDialog;

    public static Dialog showDialogForLoading(Activity activity) {
        cancelDialogForLoading();
        if (activity == null || activity.isFinishing()) return null;
        float dp = activity.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        int pad = (int) (18 * dp);
        panel.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(8 * dp);
        panel.setBackground(bg);
        panel.addView(new ProgressBar(activity));
        TextView tv = new TextView(activity);
        tv.setText("加载中...");
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(14);
        tv.setPadding(0, (int) (10 * dp), 0, 0);
        panel.addView(tv);

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        dialog.show();
        sDialog = dialog;
        return dialog;
    }

    public static void cancelDialogForLoading() {
        if (sDialog != null) {
            try {
                if (sDialog.isShowing()) sDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // its window is already gone with its activity
            }
            sDialog = null;
        }
    }
}
