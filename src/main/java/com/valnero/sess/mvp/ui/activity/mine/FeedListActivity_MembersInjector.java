/*
 * Puts the presenter into a FeedListActivity. The constructor and create only capture the
 * presenter provider, and injectMembers hands that provider to the base activity's presenter
 * injector, which sets the field.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import com.valnero.sess.mvp.presenter.mine.FeedListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FeedListActivity_MembersInjector implements MembersInjector<FeedListActivity> {


  private final Provider<FeedListPresenter> mPresenterProvider;


  public FeedListActivity_MembersInjector(
      Provider<FeedListPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedListActivity> create(
          Provider<FeedListPresenter> mPresenterProvider) {
    return new FeedListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedListActivity instance) {
    // A null target fails at once with an exception rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
