/*
 * Connects ModifyDataActivity's text field and clear button to its layout. The field goes into
 * mEtContent, and a click on iv_clear calls onViewClicked, which empties the field. unbind nulls
 * the field and detaches the click listener. It can run only once.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class ModifyDataActivity_ViewBinding implements Unbinder {
  private ModifyDataActivity target;

  /**
   * Kept so that unbind can remove the listener set on this view.
   */
  private View clearView;

  @UiThread
  public ModifyDataActivity_ViewBinding(ModifyDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyDataActivity_ViewBinding(final ModifyDataActivity target, View source) {
    this.target = target;

    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    clearView = view;
    // The debouncing listener ignores repeat clicks that arrive before the first has been handled.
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
    ModifyDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;

    // Removing the listener drops its hold on the activity once the bindings are cleared.
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
