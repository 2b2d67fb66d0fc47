/*
 * Binds WeChatCodeActivity's single image field to the iv_wx_code view and clears it on unbind.
 * The one-argument constructor searches the activity's decor view.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class WeChatCodeActivity_ViewBinding implements Unbinder {
  private WeChatCodeActivity target;

  @UiThread
  public WeChatCodeActivity_ViewBinding(WeChatCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatCodeActivity_ViewBinding(WeChatCodeActivity target, View source) {
    this.target = target;

    // Throws when iv_wx_code is missing from the tree or is not an ImageView.
    target.mIvWxCode = Utils.findRequiredViewAsType(source, R.id.iv_wx_code, "field 'mIvWxCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatCodeActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvWxCode = null;
  }
}
