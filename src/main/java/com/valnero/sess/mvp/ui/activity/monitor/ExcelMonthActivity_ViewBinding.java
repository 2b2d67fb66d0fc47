/*
 * Binds the six view fields of ExcelMonthActivity, including both year headers and the top row
 * container, to views found by id under a root view. unbind sets the same six fields back to null
 * and detaches this binding from the activity.
 */
package com.valnero.sess.mvp.ui.activity.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class ExcelMonthActivity_ViewBinding implements Unbinder {
  private ExcelMonthActivity target;

  @UiThread
  public ExcelMonthActivity_ViewBinding(ExcelMonthActivity target) {
    // Uses the decor view so the id lookups cover the activity's whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcelMonthActivity_ViewBinding(ExcelMonthActivity target, View source) {
    this.target = target;

    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvDt = Utils.findRequiredViewAsType(source, R.id.tv_dt, "field 'mTvDt'", TextView.class);
    target.mTvCurrentYear = Utils.findRequiredViewAsType(source, R.id.tv_current_year, "field 'mTvCurrentYear'", TextView.class);
    target.mTvLastYear = Utils.findRequiredViewAsType(source, R.id.tv_last_year, "field 'mTvLastYear'", TextView.class);
    // Each lookup also checks the view's type, so a layout whose ll_top is not a LinearLayout
    // fails here rather than later.
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcelMonthActivity target = this.target;
    // Guards against a second unbind, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUnit = null;
    target.mTvDt = null;
    target.mTvCurrentYear = null;
    target.mTvLastYear = null;
    target.mLlTop = null;
    target.mRv = null;
  }
}
