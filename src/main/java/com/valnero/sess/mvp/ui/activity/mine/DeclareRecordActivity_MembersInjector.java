/*
 * Gives a DeclareRecordActivity its presenter. The static create and the constructor both keep the
 * Provider, and injectMembers passes it to the base-activity injector that sets the presenter
 * field. A null activity is refused with a NullPointerException before any field is set.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import com.valnero.sess.mvp.presenter.mine.DeclareRecordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeclareRecordActivity_MembersInjector implements MembersInjector<DeclareRecordActivity> {
  /**
   * The one provider used for every activity this object injects.
   */
  private final Provider<DeclareRecordPresenter> mPresenterProvider;

  public DeclareRecordActivity_MembersInjector(Provider<DeclareRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeclareRecordActivity> create(
      Provider<DeclareRecordPresenter> mPresenterProvider) {
    return new DeclareRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeclareRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
