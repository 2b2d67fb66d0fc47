/*
 * Gives a PhoneLoginActivity its PhoneLoginPresenter when a Dagger component injects it. The
 * Provider from construction is stored, and each injectMembers call hands it, with the activity,
 * to BaseActivity_MembersInjector.
 */
package com.valnero.sess.mvp.ui.activity.home;

import com.valnero.sess.mvp.presenter.home.PhoneLoginPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter through the base activity's injector into the shared mPresenter field.
 */
public final class PhoneLoginActivity_MembersInjector implements MembersInjector<PhoneLoginActivity> {
  /**
   * Set once in the constructor and never replaced, so every injection through this instance uses
   * the same provider.
   */
  private final Provider<PhoneLoginPresenter> mPresenterProvider;

  public PhoneLoginActivity_MembersInjector(Provider<PhoneLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the given provider in a new injector, the same as calling the
   * constructor.
   */
  public static MembersInjector<PhoneLoginActivity> create(
      Provider<PhoneLoginPresenter> mPresenterProvider) {
    return new PhoneLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneLoginActivity instance) {
    // A null activity fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter, so the base injector decides when it is
    // resolved.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
