/*
 * Connects a PhoneLoginActivity to its layout with ButterKnife helpers. The constructor looks up
 * six views into the activity's fields. It also attaches debounced click listeners to three views,
 * all forwarding to target.onClick: get-code, login and password-login. The binding keeps the
 * target and the three clickable views so that unbind can null the fields and detach the
 * listeners. unbind may run only once.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and also serves as its marker that the bindings are already gone.
     */
    private PhoneLoginActivity target;

    /**
     * These three views are kept only so unbind can detach their listeners; the password-login
     * view has no field on the activity at all.
     */
    private View tvGetCodeView;
    private View btLoginView;
    private View btPwdLoginView;

    @UiThread
    public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
        // Searches from the window's decor view, so each id must exist somewhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing or the view has a different type; the
        // quoted text names the member in that error.
        target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
        target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onClick'");
        target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        tvGetCodeView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onClick'");
        target.mBtLogin = Utils.castView(view, R.id.bt_login, "field 'mBtLogin'", Button.class);
        btLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The password-login button is only listened to, not stored on the activity, so unbind has
        // no activity field to clear for it.
        view = Utils.findRequiredView(source, R.id.bt_pwd_login, "method 'onClick'");
        btPwdLoginView = view;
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
        PhoneLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the rest keeps the guard above effective even if a later step
        // throws.
        this.target = null;

        target.mLlRoot = null;
        target.mTvCompany = null;
        target.mEtPhone = null;
        target.mEtCode = null;
        target.mTvGetCode = null;
        target.mBtLogin = null;

        // Removing the listeners drops the views' references to the activity, which the anonymous
        // listeners capture.
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        btLoginView.setOnClickListener(null);
        btLoginView = null;
        btPwdLoginView.setOnClickListener(null);
        btPwdLoginView = null;
    }
}
