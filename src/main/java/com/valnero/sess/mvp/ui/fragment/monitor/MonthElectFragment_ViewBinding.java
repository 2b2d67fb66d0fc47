/*
 * Attaches MonthElectFragment to its layout: the constructor looks up eight required views in
 * source by id and stores them in the fragment's fields, then puts debounced click listeners on
 * the iv_big and iv_excel views, and both forward to target.onViewClicked. unbind undoes this by
 * nulling the same fields and removing both listeners. It may run only once per binding, and it
 * and the constructor are marked for the UI thread.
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

import lecho.lib.hellocharts.view.ColumnChartView;

public class MonthElectFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled in; nulling it in unbind is how a second unbind call is detected.
   */
  private MonthElectFragment target;

  /**
   * Held only so unbind can take the click listener off the iv_big view.
   */
  private View view2131296469;

  /**
   * Held only so unbind can take the click listener off the iv_excel view.
   */
  private View view2131296477;

  @UiThread
  public MonthElectFragment_ViewBinding(final MonthElectFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent from source or the view has another
    // class; the quoted text names the field in that error.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mTvMonthElect = Utils.findRequiredViewAsType(source, R.id.tvMonthElect, "field 'mTvMonthElect'", TextView.class);
    target.mTvLastMonthElect = Utils.findRequiredViewAsType(source, R.id.tvLastMonthElect, "field 'mTvLastMonthElect'", TextView.class);
    target.mTvLastYearElect = Utils.findRequiredViewAsType(source, R.id.tvLastYearElect, "field 'mTvLastYearElect'", TextView.class);
    target.mTvMaxLoad = Utils.findRequiredViewAsType(source, R.id.tvMaxLoad, "field 'mTvMaxLoad'", TextView.class);
    target.mChatMon = Utils.findRequiredViewAsType(source, R.id.chat_mon, "field 'mChatMon'", ColumnChartView.class);
    target.mTvCurYear = Utils.findRequiredViewAsType(source, R.id.tvCurYear, "field 'mTvCurYear'", TextView.class);
    target.mTvLastYear = Utils.findRequiredViewAsType(source, R.id.tvLastYear, "field 'mTvLastYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_big, "method 'onViewClicked'");
    view2131296469 = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so a double tap
    // calls onViewClicked once.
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
    MonthElectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mTvMonthElect = null;
    target.mTvLastMonthElect = null;
    target.mTvLastYearElect = null;
    target.mTvMaxLoad = null;
    target.mChatMon = null;
    target.mTvCurYear = null;
    target.mTvLastYear = null;

    // The anonymous listeners capture the fragment, so they are removed here to stop the views
    // keeping it reachable.
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
  }
}
