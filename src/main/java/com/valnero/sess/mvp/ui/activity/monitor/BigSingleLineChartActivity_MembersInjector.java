/*
 * Gives a BigSingleLineChartActivity its DayElectPresenter from a Provider when the Dagger
 * component injects it, handing the actual field assignment to the base activity's injector.
 */
package com.valnero.sess.mvp.ui.activity.monitor;

import com.valnero.sess.mvp.presenter.monitor.DayElectPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BigSingleLineChartActivity_MembersInjector
    implements MembersInjector<BigSingleLineChartActivity> {
  private final Provider<DayElectPresenter> mPresenterProvider;

  public BigSingleLineChartActivity_MembersInjector(
      Provider<DayElectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BigSingleLineChartActivity> create(
      Provider<DayElectPresenter> mPresenterProvider) {
    return new BigSingleLineChartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BigSingleLineChartActivity instance) {
    // A null instance is rejected with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the base activity, so its injector assigns it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
