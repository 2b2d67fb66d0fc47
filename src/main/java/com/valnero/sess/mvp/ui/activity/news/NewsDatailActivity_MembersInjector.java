/*
 * Dagger injector for the news detail activity. It puts a presenter from the given provider into
 * the activity, and the base activity's injector does the field assignment.
 */
package com.valnero.sess.mvp.ui.activity.news;

import com.valnero.sess.mvp.presenter.news.NewsDatailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDatailActivity_MembersInjector implements MembersInjector<NewsDatailActivity> {
  private final Provider<NewsDatailPresenter> mPresenterProvider;

  public NewsDatailActivity_MembersInjector(Provider<NewsDatailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewsDatailActivity> create(
      Provider<NewsDatailPresenter> mPresenterProvider) {
    return new NewsDatailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewsDatailActivity instance) {
    // Fails early with a clear message instead of letting a null reach the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call gets a new presenter or a shared one depends on the provider's scope, not
    // on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
