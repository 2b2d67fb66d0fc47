/*
 * Injects VoltageFragment for Dagger by taking a DayElectPresenter from the held provider and
 * passing it to the base fragment's presenter injection, which fills the fragment's presenter
 * field.
 */
package com.valnero.sess.mvp.ui.fragment.monitor;

import com.valnero.sess.mvp.presenter.monitor.DayElectPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoltageFragment_MembersInjector implements MembersInjector<VoltageFragment> {
  private final Provider<DayElectPresenter> mPresenterProvider;

  public VoltageFragment_MembersInjector(Provider<DayElectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VoltageFragment> create(
      Provider<DayElectPresenter> mPresenterProvider) {
    return new VoltageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VoltageFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is used, so no
    // presenter is ever requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
