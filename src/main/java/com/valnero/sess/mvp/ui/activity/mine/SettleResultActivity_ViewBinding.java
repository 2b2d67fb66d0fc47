/*
 * Attaches SettleResultActivity's list, swipe-refresh and state-label fields to views in a layout
 * tree, and later detaches them. The one-argument constructor searches the window's decor view,
 * and unbind clears the fields and may run only once per binding.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class SettleResultActivity_ViewBinding implements Unbinder {
  private SettleResultActivity target;

  @UiThread
  public SettleResultActivity_ViewBinding(SettleResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettleResultActivity_ViewBinding(SettleResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the tree or the view has a different type, so a
    // layout change surfaces here rather than as a null field later.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mTvStateName = Utils.findRequiredViewAsType(source, R.id.tv_state_name, "field 'mTvStateName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleResultActivity target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSrl = null;
    target.mTvStateName = null;
  }
}
