/*
 * Gives a CompanyMsgActivity its CompanyMsgPresenter when injected by Dagger. The Provider
 * received at construction is forwarded, together with the activity, to
 * BaseActivity_MembersInjector on every injectMembers call.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import com.valnero.sess.mvp.presenter.mine.CompanyMsgPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter through the base activity's injector into the shared mPresenter field.
 */
public final class CompanyMsgActivity_MembersInjector implements MembersInjector<CompanyMsgActivity> {
  /**
   * Final and assigned only in the constructor, so all injections from this instance share one
   * provider.
   */
  private final Provider<CompanyMsgPresenter> mPresenterProvider;

  public CompanyMsgActivity_MembersInjector(Provider<CompanyMsgPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory returning a new injector that wraps the provider, equivalent to the
   * constructor.
   */
  public static MembersInjector<CompanyMsgActivity> create(
      Provider<CompanyMsgPresenter> mPresenterProvider) {
    return new CompanyMsgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyMsgActivity instance) {
    // A null activity fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands the provider rather than a presenter to the base injector, which decides when to
    // resolve it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
