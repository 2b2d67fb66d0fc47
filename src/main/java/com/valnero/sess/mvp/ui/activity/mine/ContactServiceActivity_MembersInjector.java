/*
 * Supplies a ContactServiceActivity with its presenter. create wraps a Provider, and injectMembers
 * hands that provider to the shared base-activity injector, which sets the presenter field. A null
 * instance is rejected with a NullPointerException before any field is touched.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import com.valnero.sess.mvp.presenter.mine.ContactServicePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactServiceActivity_MembersInjector implements MembersInjector<ContactServiceActivity> {
  /**
   * Fixed at construction; every injection by this object draws from the same provider.
   */
  private final Provider<ContactServicePresenter> mPresenterProvider;

  public ContactServiceActivity_MembersInjector(Provider<ContactServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactServiceActivity> create(Provider<ContactServicePresenter> mPresenterProvider) {
    return new ContactServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactServiceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
