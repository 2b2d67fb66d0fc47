/*
 * Supplies a BigAULineChartActivity with its DayElectPresenter. A provider is stored by create or
 * the constructor. injectMembers then rejects a null activity and passes the activity and provider
 * to BaseActivity_MembersInjector.injectMPresenter, which sets the presenter field the activity
 * later uses as mPresenter.
 */
package com.valnero.sess.mvp.ui.activity.monitor;

import com.valnero.sess.mvp.presenter.monitor.DayElectPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BigAULineChartActivity_MembersInjector implements MembersInjector<BigAULineChartActivity> {
  private final Provider<DayElectPresenter> mPresenterProvider;

  public BigAULineChartActivity_MembersInjector(Provider<DayElectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BigAULineChartActivity> create(
      Provider<DayElectPresenter> mPresenterProvider) {
    return new BigAULineChartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BigAULineChartActivity instance) {
    // A null instance fails with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
