/*
 * Injects a WarnMsgActivity with its WarnMsgPresenter. The Provider given at construction is held
 * and forwarded, together with the activity, to BaseActivity_MembersInjector each time
 * injectMembers runs.
 */
package com.valnero.sess.mvp.ui.activity.home;

import com.valnero.sess.mvp.presenter.home.WarnMsgPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter through the base activity's injector into the shared mPresenter field.
 */
public final class WarnMsgActivity_MembersInjector implements MembersInjector<WarnMsgActivity> {
  /**
   * Assigned once in the constructor; every injectMembers call reads this same provider.
   */
  private final Provider<WarnMsgPresenter> mPresenterProvider;

  public WarnMsgActivity_MembersInjector(Provider<WarnMsgPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory; each call builds a separate injector holding the given provider.
   */
  public static MembersInjector<WarnMsgActivity> create(
      Provider<WarnMsgPresenter> mPresenterProvider) {
    return new WarnMsgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WarnMsgActivity instance) {
    // A null activity fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Forwards the provider, not a resolved presenter, so the base injector decides when to get
    // it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
