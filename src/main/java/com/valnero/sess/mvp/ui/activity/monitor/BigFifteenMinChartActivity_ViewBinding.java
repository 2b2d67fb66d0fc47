/*
 * Binds BigFifteenMinChartActivity's views and click handlers against a root view, and undoes the
 * binding in unbind. The three day-navigation texts are both fields and click targets: each is
 * looked up once, cast to TextView and given a DebouncingOnClickListener that forwards to
 * onViewClicked. The excel and shrink icons only get listeners. Each View that has a listener is
 * also stored here so that unbind can detach it, and a missing id or wrong view type makes binding
 * throw.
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

import lecho.lib.hellocharts.view.ColumnChartView;

public class BigFifteenMinChartActivity_ViewBinding implements Unbinder {
  @UiThread
  public BigFifteenMinChartActivity_ViewBinding(BigFifteenMinChartActivity target) {
    // Uses the window's decor view as the root, so every bound id must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigFifteenMinChartActivity_ViewBinding(final BigFifteenMinChartActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mChatFifteen = Utils.findRequiredViewAsType(source, R.id.chat_line, "field 'mChatFifteen'", ColumnChartView.class);
    // One lookup serves both the field and the click binding, and castView checks that the view is
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tv_privious_day, "field 'mTvPriviousDay' and method 'onViewClicked'");
    target.mTvPriviousDay = Utils.castView(view, R.id.tv_privious_day, "field 'mTvPriviousDay'", TextView.class);
    tvPriviousDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_crrentday, "field 'mTvCrrentday' and method 'onViewClicked'");
    target.mTvCrrentday = Utils.castView(view, R.id.tv_crrentday, "field 'mTvCrrentday'", TextView.class);
    tvCrrentdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_day, "field 'mTvNextDay' and method 'onViewClicked'");
    target.mTvNextDay = Utils.castView(view, R.id.tv_next_day, "field 'mTvNextDay'", TextView.class);
    tvNextDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    // These icons have no activity field; only the View is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_excel, "method 'onViewClicked'");
    ivExcelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_small, "method 'onViewClicked'");
    ivSmallView = view;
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
    BigFifteenMinChartActivity target = this.target;
    // Guards against a second unbind, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field references are cleared so the activity holds no view references after unbinding.
    target.mTvTitle = null;
    target.mChatFifteen = null;
    target.mTvPriviousDay = null;
    target.mTvCrrentday = null;
    target.mTvNextDay = null;
    target.mTvUnit = null;

    // Listeners are removed from the stored views because each anonymous listener still holds the
    // activity through the captured target parameter.
    tvPriviousDayView.setOnClickListener(null);
    tvPriviousDayView = null;
    tvCrrentdayView.setOnClickListener(null);
    tvCrrentdayView = null;
    tvNextDayView.setOnClickListener(null);
    tvNextDayView = null;
    ivExcelView.setOnClickListener(null);
    ivExcelView = null;
    ivSmallView.setOnClickListener(null);
    ivSmallView = null;
  }

  /**
   * Null after unbind; the listeners reach the activity through the constructor's final parameter,
   * not through this field.
   */
  private BigFifteenMinChartActivity target;

  private View tvPriviousDayView;
  private View tvCrrentdayView;
  private View tvNextDayView;
  private View ivExcelView;
  private View ivSmallView;
}
