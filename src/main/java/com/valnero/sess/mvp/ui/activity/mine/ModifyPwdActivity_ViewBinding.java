/*
 * Fills ModifyPwdActivity's seven view fields from the layout and wires the bt_modify_pwd button
 * to onViewClicked. The one-argument constructor searches the window's decor view, and the
 * two-argument one takes any root view. unbind clears every field and the button listener, and can
 * run only once.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  /**
   * Holds the bound button so that unbind can detach its listener.
   */
  private View modifyPwdView;

  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the expected
    // class. The message names the field.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mEtOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'mEtOldPwd'", EditText.class);
    target.mCbOldPwd = Utils.findRequiredViewAsType(source, R.id.cb_old_pwd, "field 'mCbOldPwd'", CheckBox.class);
    target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mEtNewPwd'", EditText.class);
    target.mCbNewPwd = Utils.findRequiredViewAsType(source, R.id.cb_new_pwd, "field 'mCbNewPwd'", CheckBox.class);
    target.mEtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'mEtConfirmPwd'", EditText.class);
    target.mCbConfirmPwd = Utils.findRequiredViewAsType(source, R.id.cb_confirm_pwd, "field 'mCbConfirmPwd'", CheckBox.class);
    View view;
    // The description string names the target method, for the error thrown when the button id is
    // missing.
    view = Utils.findRequiredView(source, R.id.bt_modify_pwd, "method 'onViewClicked'");
    modifyPwdView = view;
    // Debouncing ignores repeat clicks before the first is handled, so a quick double tap sends a
    // single password request.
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
    ModifyPwdActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.mEtOldPwd = null;
    target.mCbOldPwd = null;
    target.mEtNewPwd = null;
    target.mCbNewPwd = null;
    target.mEtConfirmPwd = null;
    target.mCbConfirmPwd = null;

    // Detaching the listener drops its hold on the activity after the bindings are cleared.
    modifyPwdView.setOnClickListener(null);
    modifyPwdView = null;
  }
}
