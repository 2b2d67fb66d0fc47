/*
 * Binds ModifyMeterActivity's six view fields and connects the commit button to onViewClicked.
 * unbind sets the fields back to null and removes the button's listener, so the released activity
 * is no longer referenced through the click handler.
 */
package com.valnero.sess.mvp.ui.activity.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class ModifyMeterActivity_ViewBinding implements Unbinder {
  private ModifyMeterActivity target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View btCommitView;

  @UiThread
  public ModifyMeterActivity_ViewBinding(ModifyMeterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyMeterActivity_ViewBinding(final ModifyMeterActivity target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mRbCapacity = Utils.findRequiredViewAsType(source, R.id.meter_rb_capacity, "field 'mRbCapacity'", RadioButton.class);
    target.mRbNeed = Utils.findRequiredViewAsType(source, R.id.meter_rb_need, "field 'mRbNeed'", RadioButton.class);
    target.mRgType = Utils.findRequiredViewAsType(source, R.id.meter_rg_type, "field 'mRgType'", RadioGroup.class);
    target.mEtMeter = Utils.findRequiredViewAsType(source, R.id.et_meter, "field 'mEtMeter'", EditText.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
    btCommitView = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap triggers one submit
    // instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyMeterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mRbCapacity = null;
    target.mRbNeed = null;
    target.mRgType = null;
    target.mEtMeter = null;
    target.mTvUnit = null;

    // Clearing the listener removes the anonymous class's reference to the activity.
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
