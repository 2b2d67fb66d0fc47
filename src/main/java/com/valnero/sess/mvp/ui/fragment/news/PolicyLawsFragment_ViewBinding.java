/*
 * Looks up the RecyclerView rv and the SwipeRefreshLayout srl in the source view and stores them
 * on PolicyLawsFragment; unbind sets both fields back to null.
 */
package com.valnero.sess.mvp.ui.fragment.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class PolicyLawsFragment_ViewBinding implements Unbinder {
    private PolicyLawsFragment target;

    @UiThread
    public PolicyLawsFragment_ViewBinding(PolicyLawsFragment target, View source) {
        this.target = target;

        // Throws when rv is absent or not a RecyclerView, and names mRv in the message.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PolicyLawsFragment target = this.target;
        // The first unbind nulls target, so the same binding can be cleared only once and a repeat
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mSrl = null;
    }
}
