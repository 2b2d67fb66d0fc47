// Stand-in for the crash-reporting library (com.tencent.bugly.crashreport), whose served build starts threads and uploads at init: the members this app calls.
package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * The crash-reporting service is not rebuilt: initialising it records and sends nothing.
 */
public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
