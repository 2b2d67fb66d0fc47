/*
 * Finds CurrentFragment's swipe layout, chart and three day labels in its layout, wires five views
 * to onViewClicked, and reverses all of this in unbind. A missing id or a wrong type throws from
 * the constructor. unbind clears target first, so a second call throws.
 */
package com.valnero.sess.mvp.ui.fragment.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;

import lecho.lib.hellocharts.view.HintLineChartView;

public class CurrentFragment_ViewBinding implements Unbinder {
  private CurrentFragment target;

  private View mTvPriviousDayView;
  private View mTvCrrentdayView;
  private View mTvNextDayView;
  /**
   * iv_big and iv_excel have no fragment field, so these references are the only way unbind can
   * reach them to remove their listeners.
   */
  private View mIvBigView;
  private View mIvExcelView;

  @UiThread
  public CurrentFragment_ViewBinding(final CurrentFragment target, View source) {
    this.target = target;

    View view;
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mChatCur = Utils.findRequiredViewAsType(source, R.id.chat_cur, "field 'mChatCur'", HintLineChartView.class);
    view = Utils.findRequiredView(source, R.id.tv_privious_day, "field 'mTvPriviousDay' and method 'onViewClicked'");
    target.mTvPriviousDay = Utils.castView(view, R.id.tv_privious_day, "field 'mTvPriviousDay'", TextView.class);
    mTvPriviousDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_crrentday is both shown as the day label and clicked to open the day picker, so it is
    // looked up once and then cast.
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
    view = Utils.findRequiredView(source, R.id.iv_big, "method 'onViewClicked'");
    mIvBigView = view;
    // As with the others, a debouncing listener, so a quick double tap on the chart-expand view
    // triggers only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_excel, "method 'onViewClicked'");
    mIvExcelView = view;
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
    CurrentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that reads these fields gets null until the fragment is bound
    // again.
    target.mSrl = null;
    target.mChatCur = null;
    target.mTvPriviousDay = null;
    target.mTvCrrentday = null;
    target.mTvNextDay = null;

    // Removing listeners stops the views from keeping the fragment reachable through the anonymous
    // listeners.
    mTvPriviousDayView.setOnClickListener(null);
    mTvPriviousDayView = null;
    mTvCrrentdayView.setOnClickListener(null);
    mTvCrrentdayView = null;
    mTvNextDayView.setOnClickListener(null);
    mTvNextDayView = null;
    mIvBigView.setOnClickListener(null);
    mIvBigView = null;
    mIvExcelView.setOnClickListener(null);
    mIvExcelView = null;
  }
}
