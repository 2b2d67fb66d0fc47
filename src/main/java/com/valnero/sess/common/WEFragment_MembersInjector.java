/*
 * Dependency-injection helper for WEFragment that sets its presenter from a Provider. It rejects a
 * null target with a NullPointerException and otherwise hands the work to
 * BaseFragment_MembersInjector.
 */
package com.valnero.sess.common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WEFragment_MembersInjector<P extends Presenter>
    implements MembersInjector<WEFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public WEFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends Presenter> MembersInjector<WEFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new WEFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(WEFragment<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter field is injected here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
