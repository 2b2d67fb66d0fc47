/*
 * Dependency-injection helper for ToolBarActivity that sets its presenter from a Provider. It adds
 * no fields of its own, so it hands the work to BaseActivity_MembersInjector.
 */
package com.valnero.sess.common;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolBarActivity_MembersInjector<P extends Presenter>
    implements MembersInjector<ToolBarActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public ToolBarActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends Presenter> MembersInjector<ToolBarActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new ToolBarActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(ToolBarActivity<P> instance) {
    // A null target is rejected at once with a NullPointerException instead of failing inside the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter field is injected; ToolBarActivity declares no injected fields of its
    // own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
