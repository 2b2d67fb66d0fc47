/*
 * Binds the feedback screen's RecyclerView and SwipeRefreshLayout from its layout into the
 * activity's fields, and unbind clears them. The one-argument constructor searches the window's
 * decor view; the other takes any root view.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class FeedListActivity_ViewBinding implements Unbinder {
  private FeedListActivity target;

  @UiThread
  public FeedListActivity_ViewBinding(FeedListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedListActivity_ViewBinding(FeedListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or of the wrong class, so the layout must
    // define both rv and srl.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedListActivity target = this.target;
    // unbind may run only once; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSrl = null;
  }
}
