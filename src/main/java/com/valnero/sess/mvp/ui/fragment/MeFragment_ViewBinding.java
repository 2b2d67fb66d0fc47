/*
 * Connects MeFragment's layout to its view fields and its click handler. The constructor finds
 * seven views by id and assigns them to the fragment, then wires eight clickable views to
 * onViewClicked through debouncing listeners. It keeps each clicked view in its own field so
 * unbind can detach the listener later. unbind reverses all of this and can run only once per
 * binding.
 */
package com.valnero.sess.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is null after unbind, which is how a second unbind is detected.
   */
  private MeFragment target;

  /**
   * Each of the eight view fields from here down holds one clicked view, in the order they are
   * wired in the constructor (iv_msg first, tv_setting last). They are kept only so unbind can
   * remove their listeners.
   */
  private View view2131296483;

  private View view2131296519;

  private View view2131296784;

  private View view2131296792;

  private View view2131296870;

  private View view2131296768;

  private View view2131296799;

  private View view2131296869;

  /**
   * Must run on the main thread because it touches views; source is the inflated root whose
   * descendants are looked up by id.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type. A layout change therefore shows up at bind time rather
    // than as a later null.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvClientCode = Utils.findRequiredViewAsType(source, R.id.tv_client_code, "field 'mTvClientCode'", TextView.class);
    target.mTvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_point, "field 'mTvMsgCount'", TextView.class);
    target.mTvYearElect = Utils.findRequiredViewAsType(source, R.id.tv_year_elect, "field 'mTvYearElect'", TextView.class);
    target.mTvPowerGrid = Utils.findRequiredViewAsType(source, R.id.tv_power_grid, "field 'mTvPowerGrid'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onViewClicked'");
    view2131296483 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. Every wired
    // view forwards to the same onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'onViewClicked'");
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_declare_elect, "method 'onViewClicked'");
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_elect_manager, "method 'onViewClicked'");
    view2131296792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settle, "method 'onViewClicked'");
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connect_service, "method 'onViewClicked'");
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feed_back, "method 'onViewClicked'");
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    view2131296869 = view;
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
    MeFragment target = this.target;
    // A second unbind throws IllegalStateException instead of working on fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it from reaching views of a torn-down layout.
    target.mSrl = null;
    target.mTvCompany = null;
    target.mTvClientCode = null;
    target.mTvMsgCount = null;
    target.mTvYearElect = null;
    target.mTvPowerGrid = null;
    target.mToolbar = null;

    // Removing each listener drops that listener's reference to the fragment, so the views no
    // longer keep it reachable.
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
  }
}
