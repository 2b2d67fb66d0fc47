/*
 * Ties an electric plan activity's three widget fields (the date text and the power and remark
 * inputs) to views found by id and clears them again. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches the view it is given. A missing view or
 * one of the wrong type fails at bind time. unbind nulls the fields and can succeed only once per
 * binding.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class ElectricPlanActivity_ViewBinding implements Unbinder {
  private ElectricPlanActivity target;

  @UiThread
  public ElectricPlanActivity_ViewBinding(ElectricPlanActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectricPlanActivity_ViewBinding(ElectricPlanActivity target, View source) {
    this.target = target;

    target.mTvElectDt = Utils.findRequiredViewAsType(source, R.id.tv_elect_dt, "field 'mTvElectDt'", TextView.class);
    target.mEtElectPower = Utils.findRequiredViewAsType(source, R.id.et_elect_power, "field 'mEtElectPower'", EditText.class);
    target.mEtElectRemark = Utils.findRequiredViewAsType(source, R.id.et_elect_remark, "field 'mEtElectRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectricPlanActivity target = this.target;
    // target is nulled on the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvElectDt = null;
    target.mEtElectPower = null;
    target.mEtElectRemark = null;
  }
}
