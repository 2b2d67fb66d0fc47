/*
 * Sets a HomeItemFragment's presenter from the provider passed to the constructor or create.
 * injectMembers throws NullPointerException for a null fragment, and otherwise leaves the
 * assignment to BaseFragment_MembersInjector.injectMPresenter with that provider.
 */
package com.valnero.sess.mvp.ui.fragment.home;

import com.valnero.sess.mvp.presenter.home.HomeItemPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeItemFragment_MembersInjector implements MembersInjector<HomeItemFragment> {
  private final Provider<HomeItemPresenter> mPresenterProvider;

  public HomeItemFragment_MembersInjector(Provider<HomeItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeItemFragment> create(
      Provider<HomeItemPresenter> mPresenterProvider) {
    return new HomeItemFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeItemFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
