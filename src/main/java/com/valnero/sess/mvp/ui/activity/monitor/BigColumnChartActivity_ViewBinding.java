/*
 * Binds BigColumnChartActivity's annotated views and click handlers against a root view, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as that
 * root. Each required lookup throws if its id is missing from the layout, and both icon clicks
 * reach onViewClicked through a DebouncingOnClickListener.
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

public class BigColumnChartActivity_ViewBinding implements Unbinder {
  @UiThread
  public BigColumnChartActivity_ViewBinding(BigColumnChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigColumnChartActivity_ViewBinding(final BigColumnChartActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mChatDay = Utils.findRequiredViewAsType(source, R.id.chat_mon, "field 'mChatDay'", ColumnChartView.class);
    target.mTvCurYear = Utils.findRequiredViewAsType(source, R.id.tvCurYear, "field 'mTvCurYear'", TextView.class);
    target.mTvLastYear = Utils.findRequiredViewAsType(source, R.id.tvLastYear, "field 'mTvLastYear'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    // The excel and shrink icons have no field in the activity; their views are kept here only so
    // that unbind can detach the listeners.
    view = Utils.findRequiredView(source, R.id.iv_excel, "method 'onViewClicked'");
    ivExcelView = view;
    // DebouncingOnClickListener filters repeated rapid clicks before handing the view to
    // onViewClicked, which switches on its id.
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
    BigColumnChartActivity target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mChatDay = null;
    target.mTvCurYear = null;
    target.mTvLastYear = null;
    target.mTvUnit = null;

    // The listeners are removed because the anonymous listeners hold the activity through the
    // captured target parameter.
    ivExcelView.setOnClickListener(null);
    ivExcelView = null;
    ivSmallView.setOnClickListener(null);
    ivSmallView = null;
  }

  private BigColumnChartActivity target;

  private View ivExcelView;
  private View ivSmallView;
}
