/*
 * Finds five required views under a root view, stores them in the activity's fields, and routes
 * taps on the bt_ok view to the activity's onClick(). All lookups and the listener are set up in
 * the constructor, and unbind() clears them.
 */
package com.valnero.sess.mvp.ui.activity.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;

/**
 * Binds SelCompanyActivity's views and the bt_ok tap. unbind() reverses every step and
 * may run only once.
 */
public class SelCompanyActivity_ViewBinding implements Unbinder {
  private SelCompanyActivity target;

  /**
   * Keeps the bt_ok view so that unbind() can remove its click listener after the activity's
   * fields are cleared.
   */
  private View view2131296546;

  @UiThread
  public SelCompanyActivity_ViewBinding(SelCompanyActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelCompanyActivity_ViewBinding(final SelCompanyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view has another type, and the quoted
    // text names the field in that error.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvSelCompany = Utils.findRequiredViewAsType(source, R.id.tv_sel_company, "field 'mTvSelCompany'", TextView.class);
    target.mTvOrgCode = Utils.findRequiredViewAsType(source, R.id.tv_org_code, "field 'mTvOrgCode'", TextView.class);
    target.mIvSelCompany = Utils.findRequiredViewAsType(source, R.id.iv_sel_company, "field 'mIvSelCompany'", ImageView.class);
    target.mIvIsSel = Utils.findRequiredViewAsType(source, R.id.iv_is_sel, "field 'mIvIsSel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onClick'");
    view2131296546 = view;
    // A debouncing listener turns a quick burst of taps into a single onClick() call instead of
    // one call per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelCompanyActivity target = this.target;
    // A null target means unbind() has already run, so a second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvSelCompany = null;
    target.mTvOrgCode = null;
    target.mIvSelCompany = null;
    target.mIvIsSel = null;

    // Removing the listener stops the button from holding the activity through the anonymous
    // class.
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
  }
}
