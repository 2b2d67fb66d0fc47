/*
 * Binds LoginActivity's views from a root view by id and routes clicks on the login, phone-login
 * and clear views to its onClick. The constructor fills the activity's fields, and Utils fails on
 * any missing or wrongly typed view. It keeps the three clickable views so that unbind can detach
 * their listeners and null every bound field. unbind can succeed only once.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private LoginActivity target;

  private View btLoginView;
  private View btPhoneLoginView;
  private View ivClearView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mEtId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'mEtId'", EditText.class);
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onClick'");
    target.mBtLogin = Utils.castView(view, R.id.bt_login, "field 'mBtLogin'", Button.class);
    btLoginView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick, which limits
    // double login submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_phone_login, "field 'mBtPhoneLogin' and method 'onClick'");
    target.mBtPhoneLogin = Utils.castView(view, R.id.bt_phone_login, "field 'mBtPhoneLogin'", Button.class);
    btPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCbHidePwd = Utils.findRequiredViewAsType(source, R.id.cb_pwd_hide, "field 'mCbHidePwd'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onClick'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompany = null;
    target.mEtId = null;
    target.mLlRoot = null;
    target.mEtPwd = null;
    target.mBtLogin = null;
    target.mBtPhoneLogin = null;
    target.mCbHidePwd = null;
    target.mIvClear = null;

    // Removing the listeners stops the views from holding the activity through these anonymous
    // classes.
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    btPhoneLoginView.setOnClickListener(null);
    btPhoneLoginView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
