/*
 * Fills the three bound view fields of SettleActivity from the views with matching ids, and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view, so the
 * layout must already be set.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class SettleActivity_ViewBinding implements Unbinder {
  private SettleActivity target;

  @UiThread
  public SettleActivity_ViewBinding(SettleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettleActivity_ViewBinding(SettleActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not of the given class; the quoted field name
    // is used in that error.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleActivity target = this.target;
    // A binding can be cleared only once: target is nulled before the fields, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSrl = null;
    target.mLlNoData = null;
  }
}
