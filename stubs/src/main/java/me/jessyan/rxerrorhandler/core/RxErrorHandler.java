// Stand-in for the unserved RxErrorHandler library: the members this app calls.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

/** Hands every error of the app's subscribers to its ResponseErroListener. */
public final class RxErrorHandler {
    private final Context mContext;
    private final ResponseErroListener mListener;

    public RxErrorHandler(Context context, ResponseErroListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    public void handleError(Throwable throwable) {
        Exception e = throwable instanceof Exception ? (Exception) throwable : new Exception(throwable);
        mListener.handleResponseError(mContext, e);
    }
}
