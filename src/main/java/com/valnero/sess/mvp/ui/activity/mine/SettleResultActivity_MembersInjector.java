/*
 * Supplies a SettleResultActivity with its SettleResultPresenter. A provider is stored by create
 * or the constructor. injectMembers then rejects a null activity and hands the activity and
 * provider to BaseActivity_MembersInjector.injectMPresenter, which fills the presenter field
 * declared on the base activity.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import com.valnero.sess.mvp.presenter.mine.SettleResultPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettleResultActivity_MembersInjector implements MembersInjector<SettleResultActivity> {
  private final Provider<SettleResultPresenter> mPresenterProvider;

  public SettleResultActivity_MembersInjector(Provider<SettleResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettleResultActivity> create(
      Provider<SettleResultPresenter> mPresenterProvider) {
    return new SettleResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettleResultActivity instance) {
    // A null instance fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
