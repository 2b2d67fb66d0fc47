/*
 * Injects ElectricFragment for Dagger by taking an ElectricPresenter from the held provider and
 * passing it to the base fragment's presenter injection, which fills the fragment's presenter
 * field.
 */
package com.valnero.sess.mvp.ui.fragment.news;

import com.valnero.sess.mvp.presenter.news.ElectricPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectricFragment_MembersInjector implements MembersInjector<ElectricFragment> {
  private final Provider<ElectricPresenter> mPresenterProvider;

  public ElectricFragment_MembersInjector(Provider<ElectricPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElectricFragment> create(
      Provider<ElectricPresenter> mPresenterProvider) {
    return new ElectricFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElectricFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is used, so no
    // presenter is requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
