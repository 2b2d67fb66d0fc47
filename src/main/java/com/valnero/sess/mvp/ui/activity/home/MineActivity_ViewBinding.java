/*
 * Binds MineActivity's company, phone and name labels and sends clicks on six views to its
 * onClick. The constructor finds each view by ID, assigns the labels to the activity's fields and
 * gives each clickable view a debouncing listener, keeping the view in a field. unbind clears the
 * labels and listeners and throws if called twice.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnero.sess.R;

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private MineActivity target;

  private View view2131296489;

  private View view2131296519;

  private View view2131296543;

  private View view2131296536;

  private View view2131296533;

  private View view2131296482;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'mTvPhone'", TextView.class);
    target.mTvPetName = Utils.findRequiredViewAsType(source, R.id.tv_pet_name, "field 'mTvPetName'", TextView.class);
    // The back, settings, company, phone, password and logout views all call the same onClick,
    // which switches on the view's ID.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'onClick'");
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_motify_pwd, "method 'onClick'");
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onClick'");
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_back, "method 'onClick'");
    view2131296482 = view;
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
    MineActivity target = this.target;
    // A second call fails here before it reaches the View fields, which the first call set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompany = null;
    target.mTvPhone = null;
    target.mTvPetName = null;

    // Detaching each listener stops the views from holding the activity through the listener's
    // captured reference.
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
  }
}
