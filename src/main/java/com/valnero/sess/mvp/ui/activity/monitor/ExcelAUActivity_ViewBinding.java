/*
 * Finds the six views of ExcelAUActivity in its layout and assigns them to its fields, then clears
 * them again in unbind. The one-argument constructor uses the activity's decor view as the root,
 * and each lookup fails through Utils if the view is missing or of another type. No click
 * listeners are set.
 */
package com.valnero.sess.mvp.ui.activity.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class ExcelAUActivity_ViewBinding implements Unbinder {
  private ExcelAUActivity target;

  @UiThread
  public ExcelAUActivity_ViewBinding(ExcelAUActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcelAUActivity_ViewBinding(ExcelAUActivity target, View source) {
    this.target = target;

    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvDt = Utils.findRequiredViewAsType(source, R.id.tv_dt, "field 'mTvDt'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvValueA = Utils.findRequiredViewAsType(source, R.id.tv_value_a, "field 'mTvValueA'", TextView.class);
    target.mTvValueB = Utils.findRequiredViewAsType(source, R.id.tv_value_b, "field 'mTvValueB'", TextView.class);
    target.mTvValueC = Utils.findRequiredViewAsType(source, R.id.tv_value_c, "field 'mTvValueC'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcelAUActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException, since target is nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the view references once the activity is unbound.
    target.mTvUnit = null;
    target.mTvDt = null;
    target.mRv = null;
    target.mTvValueA = null;
    target.mTvValueB = null;
    target.mTvValueC = null;
  }
}
