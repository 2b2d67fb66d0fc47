/*
 * Ties an electric upload activity's grid, floating button, swipe-refresh layout and empty-state
 * view to views found by id. It also routes button taps to the activity's onClick. The
 * one-argument constructor searches the window's decor view. Each lookup fails at bind time if the
 * view is missing or of the wrong type. unbind nulls the fields and detaches the click listener,
 * and it can succeed only once.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class ElectricUploadActivity_ViewBinding implements Unbinder {
  private ElectricUploadActivity target;

  /**
   * The button is kept here so unbind can remove the click listener it set.
   */
  private View fabView;

  @UiThread
  public ElectricUploadActivity_ViewBinding(ElectricUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectricUploadActivity_ViewBinding(final ElectricUploadActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRv'", RecyclerView.class);
    // The button is looked up once and used both for the field and as the click source, so the
    // error text names both uses.
    view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onClick'");
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    fabView = view;
    // The debouncing listener drops taps that come too quickly after one another, so a fast double
    // tap does not open the image selector twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mLlNoDate = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoDate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectricUploadActivity target = this.target;
    // target is nulled on the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mFab = null;
    target.mSrl = null;
    target.mLlNoDate = null;

    // Removing the listener drops the button's reference to the activity through the anonymous
    // click handler.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
