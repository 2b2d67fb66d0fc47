/*
 * Injects the presenter field of a PolicyExplainFragment using Dagger. One Provider of
 * PolicyExplainPresenter is stored at construction, either directly or through the static create
 * factory. Each injectMembers call then passes the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.valnero.sess.mvp.ui.fragment.news;

import com.valnero.sess.mvp.presenter.news.PolicyExplainPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PolicyExplainFragment_MembersInjector implements MembersInjector<PolicyExplainFragment> {
  private final Provider<PolicyExplainPresenter> mPresenterProvider;

  public PolicyExplainFragment_MembersInjector(Provider<PolicyExplainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PolicyExplainFragment> create(
      Provider<PolicyExplainPresenter> mPresenterProvider) {
    return new PolicyExplainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PolicyExplainFragment instance) {
    // A null fragment is rejected with NullPointerException before any field is touched, so the
    // shared base injector never receives null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
