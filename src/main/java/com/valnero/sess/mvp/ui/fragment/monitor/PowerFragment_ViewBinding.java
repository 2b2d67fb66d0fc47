/*
 * Attaches PowerFragment to its layout: the constructor stores the refresh layout and chart in the
 * fragment, and puts debounced click listeners on five views. Three of those views, the previous,
 * current and next day texts, are also stored in fields, while iv_big and iv_excel get only a
 * listener. Every listener forwards to target.onViewClicked, which tells them apart by view id.
 * unbind nulls every field and listener and throws if called a second time, since the target is
 * cleared on the first call.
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

public class PowerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; null after unbind, which is what the repeated-unbind check
   * tests.
   */
  private PowerFragment target;

  /**
   * The five view fields below keep each clicked view so unbind can remove its listener.
   */
  private View view2131296855;

  private View view2131296771;

  private View view2131296836;

  private View view2131296469;

  private View view2131296477;

  @UiThread
  public PowerFragment_ViewBinding(final PowerFragment target, View source) {
    this.target = target;

    View view;
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    // The type check throws if the chat_load view is not a HintLineChartView.
    target.mChatPower = Utils.findRequiredViewAsType(source, R.id.chat_load, "field 'mChatPower'", HintLineChartView.class);
    // One lookup serves both the field and the click binding, so the quoted text names both for
    // the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_privious_day, "field 'mTvPriviousDay' and method 'onViewClicked'");
    // castView checks that the view found is a TextView before storing it in the fragment.
    target.mTvPriviousDay = Utils.castView(view, R.id.tv_privious_day, "field 'mTvPriviousDay'", TextView.class);
    view2131296855 = view;
    // Repeated rapid clicks are collapsed by the debouncing listener before they reach
    // onViewClicked.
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
    // iv_big and iv_excel have no field in the fragment, so only the click binding is made for
    // them.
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
    PowerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed; the local target keeps the fragment
    // reachable through this method.
    target.mSrl = null;
    target.mChatPower = null;
    target.mTvPriviousDay = null;
    target.mTvCrrentday = null;
    target.mTvNextDay = null;

    // Each listener holds the fragment, so it is taken off its view to drop that reference.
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
