/*
 * Hands a SettleDetailPresenter from the stored provider to a SettleDetailActivity through
 * BaseActivity_MembersInjector.injectMPresenter; the constructor and create only keep the
 * provider.
 */
package com.valnero.sess.mvp.ui.activity.home;

import com.valnero.sess.mvp.presenter.home.SettleDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettleDetailActivity_MembersInjector implements MembersInjector<SettleDetailActivity> {
  private final Provider<SettleDetailPresenter> mPresenterProvider;

  public SettleDetailActivity_MembersInjector(Provider<SettleDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettleDetailActivity> create(
      Provider<SettleDetailPresenter> mPresenterProvider) {
    return new SettleDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettleDetailActivity instance) {
    // A null activity is rejected with NullPointerException before any presenter is requested from
    // the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
