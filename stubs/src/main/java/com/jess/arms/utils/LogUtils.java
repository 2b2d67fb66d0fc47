// Stand-in for the unserved jess-arms MVP framework: the members this app calls.
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private static final String DEFAULT_TAG = "MVPArms";

    private LogUtils() {
    }

    public static void debugInfo(String message) {
        Log.d(DEFAULT_TAG, String.valueOf(message));
    }
}
