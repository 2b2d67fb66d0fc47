/*
 * Hands a PhotoViewActivity its PhotoViewPresenter during Dagger injection. The stored Provider
 * and the activity are passed to BaseActivity_MembersInjector on every injectMembers call.
 */
package com.valnero.sess.mvp.ui.activity.home;

import com.valnero.sess.mvp.presenter.home.PhotoViewPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter through the base activity's injector into the shared mPresenter field.
 */
public final class PhotoViewActivity_MembersInjector implements MembersInjector<PhotoViewActivity> {
  /**
   * Final and set only by the constructor, so one injector always injects from one provider.
   */
  private final Provider<PhotoViewPresenter> mPresenterProvider;

  public PhotoViewActivity_MembersInjector(Provider<PhotoViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory returning a new injector around the provider; it behaves the same as the
   * constructor.
   */
  public static MembersInjector<PhotoViewActivity> create(
      Provider<PhotoViewPresenter> mPresenterProvider) {
    return new PhotoViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhotoViewActivity instance) {
    // A null activity fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands over the provider rather than a presenter instance, leaving the lookup to the base
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
