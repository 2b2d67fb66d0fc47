/*
 * Finds the list and swipe-refresh views of a DeclareRecordActivity by id, stores them in its
 * fields, and clears them on unbind. The single-argument constructor searches the window's decor
 * view, and a missing or mistyped view makes the lookup throw.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class DeclareRecordActivity_ViewBinding implements Unbinder {
    private DeclareRecordActivity target;

    @UiThread
    public DeclareRecordActivity_ViewBinding(DeclareRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeclareRecordActivity_ViewBinding(DeclareRecordActivity target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeclareRecordActivity target = this.target;
        // The target is cleared on the first call, so a second unbind reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mSrl = null;
    }
}
