/*
 * Supplies a SelUrlActivity with its SelUrlPresenter. The Provider kept from construction is
 * passed, together with the activity, to BaseActivity_MembersInjector on each injectMembers call.
 */
package com.valnero.sess.mvp.ui.activity.login;

import com.valnero.sess.mvp.presenter.login.SelUrlPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter through the base activity's injector into the shared mPresenter field.
 */
public final class SelUrlActivity_MembersInjector implements MembersInjector<SelUrlActivity> {
  /**
   * Set once by the constructor; every injection from this instance uses it.
   */
  private final Provider<SelUrlPresenter> mPresenterProvider;

  public SelUrlActivity_MembersInjector(Provider<SelUrlPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that creates a new injector for the given provider, the same as the
   * constructor.
   */
  public static MembersInjector<SelUrlActivity> create(
      Provider<SelUrlPresenter> mPresenterProvider) {
    return new SelUrlActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelUrlActivity instance) {
    // A null activity fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, so resolving the presenter is left to the base injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
