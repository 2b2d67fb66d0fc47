/*
 * Looks up the RecyclerView and the SildingFinishLayout by id under a source view and stores them
 * in ChangeCompanyActivity's fields. unbind nulls both fields and the stored target, so a second
 * unbind call throws IllegalStateException.
 */
package com.valnero.sess.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import com.valnero.sess.widget.SildingFinishLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnero.sess.R;

/**
 * Binds ChangeCompanyActivity's views to a layout and clears them again in unbind.
 */
public class ChangeCompanyActivity_ViewBinding implements Unbinder {
  private ChangeCompanyActivity target;

  @UiThread
  public ChangeCompanyActivity_ViewBinding(ChangeCompanyActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCompanyActivity_ViewBinding(final ChangeCompanyActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view found has another type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSildingFinishLayout = Utils.findRequiredViewAsType(source, R.id.sildingFinishLayout, "field 'mSildingFinishLayout'", SildingFinishLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSildingFinishLayout = null;
  }
}
