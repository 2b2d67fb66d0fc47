/*
 * Sets MineActivity's presenter from a Dagger provider. injectMembers rejects a null activity and
 * then hands the provider to the base activity's injector, which sets mPresenter.
 */
package com.valnero.sess.mvp.ui.activity.home;

import com.valnero.sess.mvp.presenter.mine.MinePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineActivity_MembersInjector implements MembersInjector<MineActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  public MineActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineActivity> create(Provider<MinePresenter> mPresenterProvider) {
    return new MineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in the base activity, so its injector does the assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
