/*
 * Connects BigAULineChartActivity's fields to views in its layout and sends the clicks of five
 * views to its single onViewClicked, which tells them apart by id. The constructor looks
 * everything up at once. unbind later nulls the activity's fields and removes the listeners.
 * iv_excel and iv_small get a click handler but no field, so they are held only in this object,
 * which lets their listeners still be detached.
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

public class BigAULineChartActivity_ViewBinding implements Unbinder {
  private BigAULineChartActivity target;

  /**
   * These references are kept only so unbind can remove the click listeners. The activity's fields
   * cannot serve for this, since two of these views have no field.
   */
  private View mTvPriviousDayView;
  private View mTvCrrentdayView;
  private View mTvNextDayView;
  private View mIvExcelView;
  private View mIvSmallView;

  @UiThread
  public BigAULineChartActivity_ViewBinding(BigAULineChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigAULineChartActivity_ViewBinding(final BigAULineChartActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or holds the wrong view type, so the layout must
    // contain every listed id.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvAu = Utils.findRequiredViewAsType(source, R.id.tv_au, "field 'mTvAu'", TextView.class);
    target.mTvTitleA = Utils.findRequiredViewAsType(source, R.id.tv_title_a, "field 'mTvTitleA'", TextView.class);
    target.mTvTitleB = Utils.findRequiredViewAsType(source, R.id.tv_title_b, "field 'mTvTitleB'", TextView.class);
    target.mTvTitleC = Utils.findRequiredViewAsType(source, R.id.tv_title_c, "field 'mTvTitleC'", TextView.class);
    target.mChatLine = Utils.findRequiredViewAsType(source, R.id.chat_line, "field 'mChatLine'", HintLineChartView.class);
    View view;
    // The detail string names both the field and the method, so a missing view reports every
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.tv_privious_day, "field 'mTvPriviousDay' and method 'onViewClicked'");
    target.mTvPriviousDay = Utils.castView(view, R.id.tv_privious_day, "field 'mTvPriviousDay'", TextView.class);
    mTvPriviousDayView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled and
    // posted past, so a quick double tap does not shift the day twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_crrentday, "field 'mTvCrrentday' and method 'onViewClicked'");
    target.mTvCrrentday = Utils.castView(view, R.id.tv_crrentday, "field 'mTvCrrentday'", TextView.class);
    mTvCrrentdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_day, "field 'mTvNextDay' and method 'onViewClicked'");
    target.mTvNextDay = Utils.castView(view, R.id.tv_next_day, "field 'mTvNextDay'", TextView.class);
    mTvNextDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views have no field in the activity; only their click handlers are bound.
    view = Utils.findRequiredView(source, R.id.iv_excel, "method 'onViewClicked'");
    mIvExcelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_small, "method 'onViewClicked'");
    mIvSmallView = view;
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
    BigAULineChartActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvAu = null;
    target.mTvTitleA = null;
    target.mTvTitleB = null;
    target.mTvTitleC = null;
    target.mChatLine = null;
    target.mTvPriviousDay = null;
    target.mTvCrrentday = null;
    target.mTvNextDay = null;

    // The listeners are removed as well as the references dropped, because each anonymous listener
    // holds the activity.
    mTvPriviousDayView.setOnClickListener(null);
    mTvPriviousDayView = null;
    mTvCrrentdayView.setOnClickListener(null);
    mTvCrrentdayView = null;
    mTvNextDayView.setOnClickListener(null);
    mTvNextDayView = null;
    mIvExcelView.setOnClickListener(null);
    mIvExcelView = null;
    mIvSmallView.setOnClickListener(null);
    mIvSmallView = null;
  }
}
