/*
 * Injects the SelCompanyPresenter into the activity's mPresenter field through the shared
 * base-activity injector, taking the instance from the supplied provider.
 */
package com.valnero.sess.mvp.ui.activity.monitor;

import com.valnero.sess.mvp.presenter.monitor.SelCompanyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelCompanyActivity_MembersInjector implements MembersInjector<SelCompanyActivity> {
  private final Provider<SelCompanyPresenter> mPresenterProvider;

  public SelCompanyActivity_MembersInjector(Provider<SelCompanyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelCompanyActivity> create(
      Provider<SelCompanyPresenter> mPresenterProvider) {
    return new SelCompanyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelCompanyActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter instance is taken from the provider only at this point, during injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
