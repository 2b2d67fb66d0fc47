/*
 * Binds the four view fields of ExcelDayActivity to views found by id under a root view, and sets
 * them back to null in unbind. The constructor must run after the activity's layout is in place,
 * because each lookup is required and throws when its id is not found.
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

public class ExcelDayActivity_ViewBinding implements Unbinder {
  private ExcelDayActivity target;

  @UiThread
  public ExcelDayActivity_ViewBinding(ExcelDayActivity target) {
    // The one-argument form uses the window's decor view as the root, so the lookups search the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcelDayActivity_ViewBinding(ExcelDayActivity target, View source) {
    this.target = target;

    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvDt = Utils.findRequiredViewAsType(source, R.id.tv_dt, "field 'mTvDt'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcelDayActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is set to null before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUnit = null;
    target.mTvDt = null;
    target.mTvValue = null;
    target.mRv = null;
  }
}
