// Stand-in for the unserved RxErrorHandler library: the members this app calls.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/** The app's reaction to a failed request. */
public interface ResponseErroListener {
    void handleResponseError(Context context, Exception e);

    /** Ignores every error. */
    ResponseErroListener EMPTY = new ResponseErroListener() {
        @Override
        public void handleResponseError(Context context, Exception e) {
        }
    };
}
