/*
 * Reports whether the device has a connected Wi-Fi or mobile network by scanning every network the
 * ConnectivityManager knows of.
 */
package com.valnero.sess.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtil {
    public static boolean isNetworkAvailable(Context mContext) {
        // 判断手机当前是否联网
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService
                (Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netWorkInfo = cm.getAllNetworkInfo();
        boolean b_wifi = false;
        boolean b_mobile = false;
        // Types are matched by name, ignoring case; a network of any other type, or one that
        // exists but is not connected, leaves both flags false.
        for (NetworkInfo networkInfo : netWorkInfo) {
            String typeName = networkInfo.getTypeName();
            if (typeName.equalsIgnoreCase("WIFI") && networkInfo.isConnected()) {
                b_wifi = true;
            }
            if (typeName.equalsIgnoreCase("MOBILE") && networkInfo.isConnected()) {
                b_mobile = true;
            }
        }
        return b_wifi || b_mobile;
    }
}
