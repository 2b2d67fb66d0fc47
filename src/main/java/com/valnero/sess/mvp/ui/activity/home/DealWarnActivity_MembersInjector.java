/*
 * Dagger member injector for DealWarnActivity. It stores a presenter provider and, on
 * injectMembers, gives it to BaseActivity_MembersInjector.injectMPresenter, which assigns the
 * mPresenter field declared in the base activity.
 */
package com.valnero.sess.mvp.ui.activity.home;

import com.valnero.sess.mvp.presenter.home.DealWarnPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter through the base activity's injector into the shared mPresenter field.
 */
public final class DealWarnActivity_MembersInjector implements MembersInjector<DealWarnActivity> {
  /**
   * Passed as is to the base injector on each injectMembers call.
   */
  private final Provider<DealWarnPresenter> mPresenterProvider;

  public DealWarnActivity_MembersInjector(Provider<DealWarnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<DealWarnActivity> create(
      Provider<DealWarnPresenter> mPresenterProvider) {
    return new DealWarnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealWarnActivity instance) {
    // A null activity fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
