// Stand-in for the crash-reporting library (com.tencent.bugly.crashreport), whose served build starts threads and uploads at init: the members this app calls.
package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * The crash-reporting service is not rebuilt: initialising records the application context, the
 * app id and the debug flag, and nothing is sent anywhere.
 */
public class CrashReport {
    private static Context sContext;
    private static String sAppId;
    private static boolean sDebug;

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sAppId = appId;
        sDebug = isDebug;
    }
}
