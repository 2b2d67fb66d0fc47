/*
 * Injects the presenter into a DeclareActivity. create wraps the provider. injectMembers rejects a
 * null activity, then hands the provider to BaseActivity_MembersInjector to set mPresenter.
 */
package com.valnero.sess.mvp.ui.activity.home;

import com.valnero.sess.mvp.presenter.home.DeclarePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeclareActivity_MembersInjector implements MembersInjector<DeclareActivity> {
  private final Provider<DeclarePresenter> mPresenterProvider;

  public DeclareActivity_MembersInjector(Provider<DeclarePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeclareActivity> create(
      Provider<DeclarePresenter> mPresenterProvider) {
    return new DeclareActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeclareActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
