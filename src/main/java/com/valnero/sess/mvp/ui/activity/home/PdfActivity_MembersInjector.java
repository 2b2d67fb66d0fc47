/*
 * Sets the presenter field of a PdfActivity. injectMembers hands the instance and the stored
 * presenter provider to BaseActivity_MembersInjector.injectMPresenter, and create is a static
 * shortcut for the constructor.
 */
package com.valnero.sess.mvp.ui.activity.home;

import com.valnero.sess.mvp.presenter.home.PdfPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfActivity_MembersInjector implements MembersInjector<PdfActivity> {
  private final Provider<PdfPresenter> mPresenterProvider;

  public PdfActivity_MembersInjector(Provider<PdfPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PdfActivity> create(Provider<PdfPresenter> mPresenterProvider) {
      return new PdfActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PdfActivity instance) {
    // A null activity is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
