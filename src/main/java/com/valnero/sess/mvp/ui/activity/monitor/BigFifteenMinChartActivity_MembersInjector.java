/*
 * Fills the presenter field that BigFifteenMinChartActivity inherits, using a provider of
 * DayElectPresenter. create only wraps the provider. injectMembers rejects a null activity with
 * NullPointerException, and otherwise passes the activity and provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.valnero.sess.mvp.ui.activity.monitor;

import com.valnero.sess.mvp.presenter.monitor.DayElectPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BigFifteenMinChartActivity_MembersInjector implements MembersInjector<BigFifteenMinChartActivity> {
  private final Provider<DayElectPresenter> mPresenterProvider;
  
  public BigFifteenMinChartActivity_MembersInjector(Provider<DayElectPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BigFifteenMinChartActivity> create(Provider<DayElectPresenter> mPresenterProvider) {  
      return new BigFifteenMinChartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BigFifteenMinChartActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
