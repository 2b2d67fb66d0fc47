/*
 * Binds ElectricFragment's RecyclerView and refresh layout fields to views in the given source
 * through ButterKnife's required lookups. unbind clears both fields so the fragment stops holding
 * those views.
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

public class ElectricFragment_ViewBinding implements Unbinder {
  private ElectricFragment target;

  @UiThread
  public ElectricFragment_ViewBinding(ElectricFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectricFragment target = this.target;
    // The first call drops the target reference, so unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSrl = null;
  }
}
