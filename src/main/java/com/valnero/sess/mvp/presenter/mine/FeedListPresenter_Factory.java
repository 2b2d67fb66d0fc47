/*
 * Creates FeedListPresenter objects for dependency injection. The constructor records a members
 * injector and six providers. get() asks each provider for a value in the presenter constructor's
 * order, constructs the presenter, then runs member injection on it. Every call produces a new
 * presenter; nothing is memoized here.
 */
package com.valnero.sess.mvp.presenter.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.mine.FeedListContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedListPresenter_Factory implements Factory<FeedListPresenter> {
  /**
   * Used only inside get(), after the presenter has been constructed with provider values.
   */
  private final MembersInjector<FeedListPresenter> feedListPresenterMembersInjector;

  private final Provider<FeedListContract.Model> modelProvider;

  private final Provider<FeedListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedListPresenter_Factory(
      MembersInjector<FeedListPresenter> feedListPresenterMembersInjector,
      Provider<FeedListContract.Model> modelProvider,
      Provider<FeedListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.feedListPresenterMembersInjector = feedListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The six provider lookups happen once per call, in argument order. The value returned is the
   * same object that injectMembers received, now member-injected.
   */
  @Override
  public FeedListPresenter get() {
    return MembersInjectors.injectMembers(
        feedListPresenterMembersInjector,
        new FeedListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static factory method equivalent to calling the constructor; it stores the arguments and
   * defers all provider calls to get().
   */
  public static Factory<FeedListPresenter> create(
      MembersInjector<FeedListPresenter> feedListPresenterMembersInjector,
      Provider<FeedListContract.Model> modelProvider,
      Provider<FeedListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedListPresenter_Factory(
        feedListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
