/*
 * ButterKnife binding for MonitorFragment: the constructor looks up six views in the given layout
 * and stores them in the fragment's fields. It then attaches debouncing click listeners to the
 * company text and the message icon, both calling the fragment's onClick. unbind may run once; a
 * second call throws.
 */
package com.valnero.sess.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import com.valnero.sess.widget.ParentViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;

/**
 * Binds MonitorFragment's views to a layout and clears them again in unbind.
 */
public class MonitorFragment_ViewBinding implements Unbinder {
  private MonitorFragment target;

  /**
   * Both click views are kept only so unbind can detach their listeners.
   */
  private View view_monitor_tv_company;
  private View view_iv_msg;

  @UiThread
  public MonitorFragment_ViewBinding(final MonitorFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails with an exception whose text names the field.
    target.mStl = Utils.findRequiredViewAsType(source, R.id.stl, "field 'mStl'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ParentViewPager.class);
    target.mTvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_point, "field 'mTvMsgCount'", TextView.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mMonitorTvCompany = Utils.findRequiredViewAsType(source, R.id.monitor_tv_company, "field 'mMonitorTvCompany'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The same view as mMonitorTvCompany, looked up again to attach its click listener.
    view = Utils.findRequiredView(source, R.id.monitor_tv_company, "method 'onClick'");
    view_monitor_tv_company = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onClick receives either the company text or the message icon.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onClick'");
    view_iv_msg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorFragment target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStl = null;
    target.mViewPager = null;
    target.mTvMsgCount = null;
    target.mAppBar = null;
    target.mMonitorTvCompany = null;
    target.mToolbar = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from holding
    // it.
    view_monitor_tv_company.setOnClickListener(null);
    view_monitor_tv_company = null;

    view_iv_msg.setOnClickListener(null);
    view_iv_msg = null;
  }
}
