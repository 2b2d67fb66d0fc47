package com.valnero.sess.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 加载对话框 for the bottom-sheet screens: a bare spinner over the screen without a dark panel.
 * One at a time app-wide; cancelDialogForLoading closes it from anywhere.
 */
public class LoadDialog {

    private static Dialog sDialog;

    public void showDialogForLoading(Activity activity) {
        cancelDialogForLoading();
        if (activity == null || activity.isFinishing()) return;
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        dialog.show();
        sDialog = dialog;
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
