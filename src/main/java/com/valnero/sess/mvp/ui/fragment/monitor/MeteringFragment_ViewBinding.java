/*
 * Looks up MeteringFragment's RecyclerView, SwipeRefreshLayout and no-data LinearLayout in the
 * inflated layout and stores them in its fields; unbind clears them again. Each lookup throws if
 * its view is missing or of the wrong type, naming the field.
 */
package com.valnero.sess.mvp.ui.fragment.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class MeteringFragment_ViewBinding implements Unbinder {
  private MeteringFragment target;

  @UiThread
  public MeteringFragment_ViewBinding(MeteringFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeteringFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSrl = null;
    target.mLlNoData = null;
  }
}
