/*
 * Puts the presenter into a LoadFragment: the provider given at construction is passed to
 * BaseFragment_MembersInjector.injectMPresenter on every injectMembers call, and a null fragment
 * is rejected with a NullPointerException before anything is injected.
 */
package com.valnero.sess.mvp.ui.fragment.monitor;

import com.valnero.sess.mvp.presenter.monitor.DayElectPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadFragment_MembersInjector implements MembersInjector<LoadFragment> {
  private final Provider<DayElectPresenter> mPresenterProvider;

  public LoadFragment_MembersInjector(Provider<DayElectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoadFragment> create(
      Provider<DayElectPresenter> mPresenterProvider) {
    return new LoadFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoadFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
