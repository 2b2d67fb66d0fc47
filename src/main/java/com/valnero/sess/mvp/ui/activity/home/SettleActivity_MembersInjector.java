/*
 * Hands a SettlePresenter from the stored provider to a SettleActivity through
 * BaseActivity_MembersInjector.injectMPresenter; the constructor and create only keep the provider
 * for later calls.
 */
package com.valnero.sess.mvp.ui.activity.home;

import com.valnero.sess.mvp.presenter.home.SettlePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettleActivity_MembersInjector implements MembersInjector<SettleActivity> {
  private final Provider<SettlePresenter> mPresenterProvider;

  public SettleActivity_MembersInjector(Provider<SettlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettleActivity> create(
      Provider<SettlePresenter> mPresenterProvider) {
    return new SettleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettleActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
