/*
 * Dependency-injection helper for WEActivity that sets the presenter field from a Provider. It
 * checks the target for null and then delegates to BaseActivity_MembersInjector, with no other
 * fields to fill.
 */
package com.valnero.sess.common;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WEActivity_MembersInjector<P extends Presenter>
    implements MembersInjector<WEActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public WEActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends Presenter> MembersInjector<WEActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new WEActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(WEActivity<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed on unresolved, so the base injector decides when to call get().
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
