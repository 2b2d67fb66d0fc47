/*
 * Looks up the refresh layout and the list of a WarnMsgActivity into its mSrl and mRv fields on
 * construction. The search starts at the window's decor view unless a root view is passed. unbind
 * nulls both fields and can run only once.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnero.sess.R;

/**
 * Binds WarnMsgActivity's views to a layout and clears them again in unbind.
 */
public class WarnMsgActivity_ViewBinding implements Unbinder {
  private WarnMsgActivity target;

  @UiThread
  public WarnMsgActivity_ViewBinding(WarnMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarnMsgActivity_ViewBinding(final WarnMsgActivity target, View source) {
    this.target = target;

    // Throws if either id is absent or of another type, so the layout must hold a
    // SwipeRefreshLayout with id srl and a RecyclerView with id rv.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarnMsgActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
  }
}
