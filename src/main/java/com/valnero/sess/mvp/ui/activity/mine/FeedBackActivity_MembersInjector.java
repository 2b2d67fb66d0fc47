/*
 * Supplies a FeedBackActivity with its presenter. create builds an injector around the given
 * Provider, and injectMembers delegates to the base-activity injector, which assigns the presenter
 * field. A null instance causes a NullPointerException before anything is assigned.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import com.valnero.sess.mvp.presenter.mine.FeedBackPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  /**
   * Held for the life of this injector and shared by every injection it performs.
   */
  private final Provider<FeedBackPresenter> mPresenterProvider;

  public FeedBackActivity_MembersInjector(Provider<FeedBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedBackActivity> create(
      Provider<FeedBackPresenter> mPresenterProvider) {
    return new FeedBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
