/*
 * Sets the presenter on a JodCalendarActivity, using the Provider held since construction; create
 * is a static factory that gives the same object. Injecting into null throws before any field is
 * written.
 */
package com.valnero.sess.mvp.ui.activity.home;

import com.valnero.sess.mvp.presenter.home.JodCalendarPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JodCalendarActivity_MembersInjector implements MembersInjector<JodCalendarActivity> {
  private final Provider<JodCalendarPresenter> mPresenterProvider;

  public JodCalendarActivity_MembersInjector(Provider<JodCalendarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JodCalendarActivity> create(
      Provider<JodCalendarPresenter> mPresenterProvider) {
    return new JodCalendarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JodCalendarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is inherited, so the base activity's injector helper writes it from the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
