/*
 * Sets the presenter field of a MsgListActivity. injectMembers hands the instance and the stored
 * presenter provider to BaseActivity_MembersInjector.injectMPresenter, and create is a static
 * shortcut for the constructor.
 */
package com.valnero.sess.mvp.ui.activity.home;

import com.valnero.sess.mvp.presenter.home.MsgListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgListActivity_MembersInjector implements MembersInjector<MsgListActivity> {
  private final Provider<MsgListPresenter> mPresenterProvider;

  public MsgListActivity_MembersInjector(Provider<MsgListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MsgListActivity> create(Provider<MsgListPresenter> mPresenterProvider) {
      return new MsgListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MsgListActivity instance) {
    // A null activity is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
