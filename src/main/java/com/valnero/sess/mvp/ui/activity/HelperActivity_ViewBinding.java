/*
 * Binds HelperActivity's view fields and click handlers. The constructor looks up rv, srl and
 * ll_root in the source view and puts debouncing listeners on ll_help_call and ll_help_im, both of
 * which forward to target.onClick. The one-argument constructor uses the activity's decor view as
 * the source. The two clickable views are kept in fields so unbind can detach their listeners, and
 * a second unbind throws IllegalStateException because target is already null.
 */
package com.valnero.sess.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class HelperActivity_ViewBinding implements Unbinder {
  private HelperActivity target;

  private View viewHelpCall;

  private View viewHelpIm;

  @UiThread
  public HelperActivity_ViewBinding(HelperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelperActivity_ViewBinding(final HelperActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_help_call, "method 'onClick'");
    viewHelpCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_im, "method 'onClick'");
    viewHelpIm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.mRv = null;
    target.mSrl = null;
    target.mLlRoot = null;

    viewHelpCall.setOnClickListener(null);
    viewHelpCall = null;
    viewHelpIm.setOnClickListener(null);
    viewHelpIm = null;
  }
}
