/*
 * Injects MonthElectFragment's DayElectPresenter from a Dagger Provider and hands the assignment
 * to BaseFragment_MembersInjector, which sets mPresenter. create and the constructor build the
 * same injector.
 */
package com.valnero.sess.mvp.ui.fragment.monitor;

import com.valnero.sess.mvp.presenter.monitor.DayElectPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthElectFragment_MembersInjector implements MembersInjector<MonthElectFragment> {
  private final Provider<DayElectPresenter> mPresenterProvider;

  public MonthElectFragment_MembersInjector(Provider<DayElectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MonthElectFragment> create(
       Provider<DayElectPresenter> mPresenterProvider) {
    return new MonthElectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MonthElectFragment instance) {
    // A null fragment is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
