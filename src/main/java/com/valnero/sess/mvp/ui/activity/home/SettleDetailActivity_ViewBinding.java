/*
 * Fills the progress bar and WebView fields of SettleDetailActivity from views with matching ids,
 * and sets them back to null on unbind. The one-argument constructor looks the views up in the
 * activity's decor view.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class SettleDetailActivity_ViewBinding implements Unbinder {
  private SettleDetailActivity target;

  @UiThread
  public SettleDetailActivity_ViewBinding(SettleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettleDetailActivity_ViewBinding(SettleDetailActivity target, View source) {
    this.target = target;

    // Both views are required; a missing id or a view of another class makes the constructor
    // throw.
    target.mPb = Utils.findRequiredViewAsType(source, R.id.pb_web_view, "field 'mPb'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPb = null;
    target.mWebView = null;
  }
}
