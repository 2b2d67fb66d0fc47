/*
 * Binds BigSingleLineChartActivity's views from its layout, routes clicks on five of them to
 * onViewClicked, and undoes both in unbind. The one-argument constructor uses the activity's decor
 * view as the root; the other does the lookups, which fail through the Utils helpers when a
 * required view is missing or of the wrong type. Clickable views are kept in fields so their
 * listeners can be removed later.
 */
package com.valnero.sess.mvp.ui.activity.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;

import lecho.lib.hellocharts.view.HintLineChartView;

public class BigSingleLineChartActivity_ViewBinding implements Unbinder {
  private BigSingleLineChartActivity target;

  /**
   * These five fields exist only so unbind can detach the listeners; the title, chart and unit
   * views need no such field.
   */
  private View view2131296855;

  private View view2131296477;

  private View view2131296771;

  private View view2131296836;

  private View view2131296491;

  @UiThread
  public BigSingleLineChartActivity_ViewBinding(BigSingleLineChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigSingleLineChartActivity_ViewBinding(final BigSingleLineChartActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mChatLine = Utils.findRequiredViewAsType(source, R.id.chat_line, "field 'mChatLine'", HintLineChartView.class);
    // These views are both assigned to an activity field and given a listener, so they are found
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_privious_day, "field 'mTvPriviousDay' and method 'onViewClicked'");
    target.mTvPriviousDay = Utils.castView(view, R.id.tv_privious_day, "field 'mTvPriviousDay'", TextView.class);
    view2131296855 = view;
    // Each click is passed to onViewClicked, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_crrentday, "field 'mTvCrrentday' and method 'onViewClicked'");
    target.mTvCrrentday = Utils.castView(view, R.id.tv_crrentday, "field 'mTvCrrentday'", TextView.class);
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_day, "field 'mTvNextDay' and method 'onViewClicked'");
    target.mTvNextDay = Utils.castView(view, R.id.tv_next_day, "field 'mTvNextDay'", TextView.class);
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    // The Excel and close icons have no field in the activity; only their listeners are attached.
    view = Utils.findRequiredView(source, R.id.iv_excel, "method 'onViewClicked'");
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_small, "method 'onViewClicked'");
    view2131296491 = view;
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
    BigSingleLineChartActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the references between activity and views after
    // unbinding.
    target.mTvTitle = null;
    target.mChatLine = null;
    target.mTvPriviousDay = null;
    target.mTvCrrentday = null;
    target.mTvNextDay = null;
    target.mTvUnit = null;

    view2131296855.setOnClickListener(null);
    view2131296855 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
  }
}
