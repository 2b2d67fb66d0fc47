/*
 * Binds VoltageFragment's views through ButterKnife. The constructor looks up the refresh layout,
 * the chart and three day-navigation labels into the fragment's fields. It wires those labels and
 * two image views to the fragment's single onViewClicked handler. Each clickable view is kept in
 * its own field so unbind can detach its listener, and unbind then clears the fragment's fields
 * and may run only once per binding.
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

public class VoltageFragment_ViewBinding implements Unbinder {
  private VoltageFragment target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; the two image views
   * have no fragment field, so these fields are their only references.
   */
  private View view2131296855;

  private View view2131296771;

  private View view2131296836;

  private View view2131296469;

  private View view2131296477;

  @UiThread
  public VoltageFragment_ViewBinding(final VoltageFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time when the id is missing from the layout or the view has
    // another type, and the quoted text names the field in that error.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mChatVol = Utils.findRequiredViewAsType(source, R.id.chat_vol, "field 'mChatVol'", HintLineChartView.class);
    view = Utils.findRequiredView(source, R.id.tv_privious_day, "field 'mTvPriviousDay' and method 'onViewClicked'");
    target.mTvPriviousDay = Utils.castView(view, R.id.tv_privious_day, "field 'mTvPriviousDay'", TextView.class);
    view2131296855 = view;
    // The debouncing listener filters rapid repeat clicks, and since all five views share
    // onViewClicked, the handler has to tell them apart by the View it receives.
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
    view = Utils.findRequiredView(source, R.id.iv_big, "method 'onViewClicked'");
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_excel, "method 'onViewClicked'");
    view2131296477 = view;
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
    VoltageFragment target = this.target;
    // The first unbind sets target to null, so a second call throws; callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mChatVol = null;
    target.mTvPriviousDay = null;
    target.mTvCrrentday = null;
    target.mTvNextDay = null;

    view2131296855.setOnClickListener(null);
    view2131296855 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
  }
}
