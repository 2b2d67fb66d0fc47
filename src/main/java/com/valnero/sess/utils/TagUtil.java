/*
 * The logging methods here have empty bodies and do nothing; showToast reuses one static Toast
 * built on the application context.
 */
package com.valnero.sess.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class TagUtil {
    private static Toast toast;
    private static final String TAG = "TagUtil";

    public static void showLogDebug(String msg) {
    }

    public static void showLogDebug(String checkOut, String s) {
    }

    public static void showLogDebug(Activity activity, String msg) {
    }

    public static void showLogError(String msg){
    }

    public static void showToast(String msg, Context context) {
        if (context != null) {
            // Reusing the toast makes a new message replace the text of one still on screen
            // instead of queuing behind it; a null context shows nothing.
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
            } else {
                toast.setText(msg);
            }

            toast.show();
        }
    }
}
