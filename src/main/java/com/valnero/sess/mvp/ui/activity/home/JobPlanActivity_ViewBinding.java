/*
 * Binds JobPlanActivity's annotated view fields and its two button handlers to views found under a
 * root view, and clears them again on unbind. The one-argument constructor searches the window's
 * decor view. The two-argument constructor looks up each field by id, requiring the view to exist
 * and to have the given type, and routes the commit and cancel buttons to onViewClicked. The
 * button views are kept so unbind can detach their listeners.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class JobPlanActivity_ViewBinding implements Unbinder {
  private JobPlanActivity target;

  /**
   * Holds the cancel button; view2131296313 holds the commit button. Both are kept only so unbind
   * can remove their click listeners.
   */
  private View view2131296312;

  private View view2131296313;

  @UiThread
  public JobPlanActivity_ViewBinding(JobPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobPlanActivity_ViewBinding(final JobPlanActivity target, View source) {
    this.target = target;

    View view;
    target.mCbHoliday = Utils.findRequiredViewAsType(source, R.id.cb_holiday, "field 'mCbHoliday'", CheckBox.class);
    target.mCbRepair = Utils.findRequiredViewAsType(source, R.id.cb_repair, "field 'mCbRepair'", CheckBox.class);
    target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", CheckBox.class);
    target.mCbPowerCut = Utils.findRequiredViewAsType(source, R.id.cb_power_cut, "field 'mCbPowerCut'", CheckBox.class);
    target.mCbTransfer = Utils.findRequiredViewAsType(source, R.id.cb_transfer, "field 'mCbTransfer'", CheckBox.class);
    target.mCbOther = Utils.findRequiredViewAsType(source, R.id.cb_other, "field 'mCbOther'", CheckBox.class);
    target.mTvJobDay = Utils.findRequiredViewAsType(source, R.id.tv_job_day, "field 'mTvJobDay'", TextView.class);
    target.mTvJobWeek = Utils.findRequiredViewAsType(source, R.id.tv_job_week, "field 'mTvJobWeek'", TextView.class);
    target.mTvJobYm = Utils.findRequiredViewAsType(source, R.id.tv_job_ym, "field 'mTvJobYm'", TextView.class);
    target.mFlLine = Utils.findRequiredViewAsType(source, R.id.fl_line, "field 'mFlLine'", FrameLayout.class);
    target.mEtJobOther = Utils.findRequiredViewAsType(source, R.id.et_job_other, "field 'mEtJobOther'", EditText.class);
    target.mCbTyphoon = Utils.findRequiredViewAsType(source, R.id.cb_typhoon, "field 'mCbTyphoon'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bn_job_commit, "method 'onViewClicked'");
    view2131296313 = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // quick double tap does not run commitPlan twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bn_job_cancel, "method 'onViewClicked'");
    view2131296312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobPlanActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again. Nulling the
    // fields leaves the activity holding no references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbHoliday = null;
    target.mCbRepair = null;
    target.mCbCheck = null;
    target.mCbPowerCut = null;
    target.mCbTransfer = null;
    target.mCbOther = null;
    target.mTvJobDay = null;
    target.mTvJobWeek = null;
    target.mTvJobYm = null;
    target.mFlLine = null;
    target.mEtJobOther = null;
    target.mCbTyphoon = null;

    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
  }
}
