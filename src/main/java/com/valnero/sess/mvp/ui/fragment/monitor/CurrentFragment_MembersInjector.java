/*
 * Sets CurrentFragment's presenter from a Provider when the dependency graph injects the fragment.
 * A null instance is rejected with a clear message, and the assignment itself is delegated to the
 * base fragment's injector.
 */
package com.valnero.sess.mvp.ui.fragment.monitor;

import com.valnero.sess.mvp.presenter.monitor.DayElectPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentFragment_MembersInjector implements MembersInjector<CurrentFragment> {
  private final Provider<DayElectPresenter> mPresenterProvider;

  public CurrentFragment_MembersInjector(Provider<DayElectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CurrentFragment> create(
      Provider<DayElectPresenter> mPresenterProvider) {
    return new CurrentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CurrentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is read from the provider at this point, not when this injector was created.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
