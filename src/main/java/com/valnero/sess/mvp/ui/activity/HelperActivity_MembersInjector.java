/*
 * Assigns the presenter to a HelperActivity by passing the stored Provider to
 * BaseActivity_MembersInjector.injectMPresenter. create and the constructor only keep the
 * provider, so no presenter is requested until injectMembers runs, and a null activity is rejected
 * with a NullPointerException.
 */
package com.valnero.sess.mvp.ui.activity;

import com.valnero.sess.mvp.presenter.mine.HelperPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelperActivity_MembersInjector implements MembersInjector<HelperActivity> {
  private final Provider<HelperPresenter> mPresenterProvider;

  public HelperActivity_MembersInjector(Provider<HelperPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HelperActivity> create(
      Provider<HelperPresenter> mPresenterProvider) {
    return new HelperActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HelperActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
