/*
 * Fills the presenter of a PolicyLawsFragment through Dagger. It keeps the PolicyLawsPresenter
 * provider given to the constructor or to create. For each fragment it hands both to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.valnero.sess.mvp.ui.fragment.news;

import com.valnero.sess.mvp.presenter.news.PolicyLawsPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PolicyLawsFragment_MembersInjector implements MembersInjector<PolicyLawsFragment> {
  private final Provider<PolicyLawsPresenter> mPresenterProvider;

  public PolicyLawsFragment_MembersInjector(Provider<PolicyLawsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PolicyLawsFragment> create(
      Provider<PolicyLawsPresenter> mPresenterProvider) {
    return new PolicyLawsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PolicyLawsFragment instance) {
    // Throws NullPointerException for a null fragment, so the base injector always gets a real
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
