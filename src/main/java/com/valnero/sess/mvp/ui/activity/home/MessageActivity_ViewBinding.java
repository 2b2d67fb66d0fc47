/*
 * Binds MessageActivity's nineteen label and refresh-layout fields to views in its layout, and
 * sends clicks on six rows to one handler. The constructor finds each view by ID and assigns it to
 * a field on the activity. It then finds the six rows, keeps each in a field of this class and
 * gives it a listener that calls target.onViewClicked. unbind reverses both steps and may run only
 * once per binding.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;
import com.valnero.sess.widget.PointTextView;

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live; unbind uses its null state to detect a second call.
   */
  private MessageActivity target;

  /**
   * Each of the six View fields holds one clickable row found in the constructor, so unbind can
   * remove that row's listener later.
   */
  private View view2131296523;

  private View view2131296547;

  private View view2131296556;

  private View view2131296544;

  private View view2131296541;

  private View view2131296558;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Searches the whole window from its decor view, so the activity's layout must already be
    // inflated when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    // Reused for each of the six clickable rows in turn; the row is copied into its own field
    // before the next lookup overwrites this local.
    View view;
    // findRequiredViewAsType throws an IllegalStateException if the ID is not under source, and
    // the quoted field description goes into that exception's message.
    target.mTvDeclarePoint = Utils.findRequiredViewAsType(source, R.id.tv_declare_point, "field 'mTvDeclarePoint'", PointTextView.class);
    target.mTvDeclareContent = Utils.findRequiredViewAsType(source, R.id.tv_declare_content, "field 'mTvDeclareContent'", TextView.class);
    target.mTvDeclareDate = Utils.findRequiredViewAsType(source, R.id.tv_declare_date, "field 'mTvDeclareDate'", TextView.class);
    target.mTvSettlePoint = Utils.findRequiredViewAsType(source, R.id.tv_settle_point, "field 'mTvSettlePoint'", PointTextView.class);
    target.mTvSettleContent = Utils.findRequiredViewAsType(source, R.id.tv_settle_content, "field 'mTvSettleContent'", TextView.class);
    target.mTvSettleDate = Utils.findRequiredViewAsType(source, R.id.tv_settle_date, "field 'mTvSettleDate'", TextView.class);
    target.mTvUploadPoint = Utils.findRequiredViewAsType(source, R.id.tv_upload_point, "field 'mTvUploadPoint'", PointTextView.class);
    target.mTvUploadContent = Utils.findRequiredViewAsType(source, R.id.tv_upload_content, "field 'mTvUploadContent'", TextView.class);
    target.mTvUploadDate = Utils.findRequiredViewAsType(source, R.id.tv_upload_date, "field 'mTvUploadDate'", TextView.class);
    target.mTvRealPoint = Utils.findRequiredViewAsType(source, R.id.tv_real_point, "field 'mTvRealPoint'", PointTextView.class);
    target.mTvRealContent = Utils.findRequiredViewAsType(source, R.id.tv_real_content, "field 'mTvRealContent'", TextView.class);
    target.mTvRealDate = Utils.findRequiredViewAsType(source, R.id.tv_real_date, "field 'mTvRealDate'", TextView.class);
    target.mTvNormalPoint = Utils.findRequiredViewAsType(source, R.id.tv_normal_point, "field 'mTvNormalPoint'", PointTextView.class);
    target.mTvNormalContent = Utils.findRequiredViewAsType(source, R.id.tv_normal_content, "field 'mTvNormalContent'", TextView.class);
    target.mTvNormalDate = Utils.findRequiredViewAsType(source, R.id.tv_normal_date, "field 'mTvNormalDate'", TextView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mTvWarnPoint = Utils.findRequiredViewAsType(source, R.id.tv_warn_point, "field 'mTvWarnPoint'", PointTextView.class);
    target.mTvWarnDate = Utils.findRequiredViewAsType(source, R.id.tv_warn_date, "field 'mTvWarnDate'", TextView.class);
    target.mTvWarnContent = Utils.findRequiredViewAsType(source, R.id.tv_warn_content, "field 'mTvWarnContent'", TextView.class);
    // All six rows route to the same onViewClicked, which receives the clicked view so the
    // activity can tell the rows apart by ID.
    view = Utils.findRequiredView(source, R.id.ll_declare, "method 'onViewClicked'");
    view2131296523 = view;
    // The debouncing listener drops extra clicks that arrive before the main thread re-enables
    // clicks, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settle, "method 'onViewClicked'");
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload, "method 'onViewClicked'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_real, "method 'onViewClicked'");
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_normal, "method 'onViewClicked'");
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warn, "method 'onViewClicked'");
    view2131296558 = view;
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
    MessageActivity target = this.target;
    // A second call fails here instead of calling setOnClickListener on the View fields, which the
    // first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before it clears the activity's fields.
    this.target = null;

    // Clearing these fields means the activity no longer holds the views after the layout is torn
    // down.
    target.mTvDeclarePoint = null;
    target.mTvDeclareContent = null;
    target.mTvDeclareDate = null;
    target.mTvSettlePoint = null;
    target.mTvSettleContent = null;
    target.mTvSettleDate = null;
    target.mTvUploadPoint = null;
    target.mTvUploadContent = null;
    target.mTvUploadDate = null;
    target.mTvRealPoint = null;
    target.mTvRealContent = null;
    target.mTvRealDate = null;
    target.mTvNormalPoint = null;
    target.mTvNormalContent = null;
    target.mTvNormalDate = null;
    target.mSrl = null;
    target.mTvWarnPoint = null;
    target.mTvWarnDate = null;
    target.mTvWarnContent = null;

    // Removing each listener breaks the link from the row to the anonymous listener, which
    // captures the activity.
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
  }
}
