/*
 * Injects MeteringFragment's presenter from a Dagger Provider and hands the assignment to
 * BaseFragment_MembersInjector, which sets mPresenter. create and the constructor build the same
 * injector.
 */
package com.valnero.sess.mvp.ui.fragment.monitor;

import com.valnero.sess.mvp.presenter.monitor.MeteringPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeteringFragment_MembersInjector implements MembersInjector<MeteringFragment> {
  private final Provider<MeteringPresenter> mPresenterProvider;

  public MeteringFragment_MembersInjector(Provider<MeteringPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeteringFragment> create(
       Provider<MeteringPresenter> mPresenterProvider) {
    return new MeteringFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeteringFragment instance) {
    // A null fragment is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
