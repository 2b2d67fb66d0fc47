/*
 * Supplies PowerFragment's presenter: create wraps a Provider of DayElectPresenter, and
 * injectMembers passes the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.valnero.sess.mvp.ui.fragment.monitor;

import com.valnero.sess.mvp.presenter.monitor.DayElectPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerFragment_MembersInjector
    implements MembersInjector<PowerFragment> {
  private final Provider<DayElectPresenter> mPresenterProvider;

  public PowerFragment_MembersInjector(Provider<DayElectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PowerFragment> create(
      Provider<DayElectPresenter> mPresenterProvider) {
    return new PowerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PowerFragment instance) {
    // A null fragment is rejected at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
