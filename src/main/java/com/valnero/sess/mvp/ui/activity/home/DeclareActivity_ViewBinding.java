/*
 * Connects DeclareActivity's fields and click handlers to views in its layout, and unbind undoes
 * this. findRequiredView and findRequiredViewAsType throw if an id is missing or has the wrong
 * view type. Both clicks use DebouncingOnClickListener, which drops rapid repeat taps. bt_declare
 * calls onViewClicked(View), and tv_read_record calls the no-argument onViewClicked().
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;

import lecho.lib.hellocharts.view.ColumnChartView;

public class DeclareActivity_ViewBinding implements Unbinder {
  private DeclareActivity target;

  /**
   * These two fields hold the clickable views only so unbind can clear their listeners.
   */
  private View view2131296318;

  private View view2131296856;

  @UiThread
  public DeclareActivity_ViewBinding(DeclareActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeclareActivity_ViewBinding(final DeclareActivity target, View source) {
    this.target = target;

    View view;
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    target.mEtDeclareElect = Utils.findRequiredViewAsType(source, R.id.et_declare_elect, "field 'mEtDeclareElect'", EditText.class);
    target.mEtElectRemark = Utils.findRequiredViewAsType(source, R.id.et_elect_remark, "field 'mEtElectRemark'", EditText.class);
    // The submit button both fills mBtDeclare and receives the click handler.
    view = Utils.findRequiredView(source, R.id.bt_declare, "field 'mBtDeclare' and method 'onViewClicked'");
    target.mBtDeclare = Utils.castView(view, R.id.bt_declare, "field 'mBtDeclare'", Button.class);
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvDeclareDt = Utils.findRequiredViewAsType(source, R.id.tv_declare_dt, "field 'mTvDeclareDt'", TextView.class);
    target.mNsvRoot = Utils.findRequiredViewAsType(source, R.id.nsv_root, "field 'mNsvRoot'", NestedScrollView.class);
    target.mChatMon = Utils.findRequiredViewAsType(source, R.id.chat_mon, "field 'mChatMon'", ColumnChartView.class);
    // The record link has no field in the activity; it is kept only here.
    view = Utils.findRequiredView(source, R.id.tv_read_record, "method 'onViewClicked'");
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclareActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlRoot = null;
    target.mEtDeclareElect = null;
    target.mEtElectRemark = null;
    target.mBtDeclare = null;
    target.mRv = null;
    target.mTvDeclareDt = null;
    target.mNsvRoot = null;
    target.mChatMon = null;

    // Clearing the listeners drops the views' references to the activity.
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
  }
}
