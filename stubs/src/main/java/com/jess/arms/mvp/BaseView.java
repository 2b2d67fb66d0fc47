// Stand-in for the unserved jess-arms MVP framework: the members this app calls.
package com.jess.arms.mvp;

import android.content.Intent;

/** What every presenter may ask of its view. */
public interface BaseView {
    /** Shows that work is under way; views with their own indicator (e.g. pull-to-refresh) need not. */
    default void showLoading() {
    }

    void hideLoading();

    void showMessage(String message);

    void launchActivity(Intent intent);

    void killMyself();
}
