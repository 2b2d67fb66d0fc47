/*
 * Supplies FeedBackPresenter objects to the Dagger graph. It holds a members injector plus one
 * provider per constructor argument, all fixed at construction. get() resolves the six providers
 * in order, builds the presenter and applies member injection before handing it back. Each call
 * creates a separate presenter; no instance is kept between calls.
 */
package com.valnero.sess.mvp.presenter.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.FeedBackContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  /**
   * Runs on the presenter only after its constructor finishes, so constructor code cannot rely on
   * members this injector fills.
   */
  private final MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector;

  private final Provider<FeedBackContract.Model> modelProvider;

  private final Provider<FeedBackContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedBackPresenter_Factory(
      MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector,
      Provider<FeedBackContract.Model> modelProvider,
      Provider<FeedBackContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.feedBackPresenterMembersInjector = feedBackPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Provider values are fetched fresh on every call, in the same order as FeedBackPresenter's
   * constructor parameters. injectMembers returns the very instance it injected, so no copy is
   * made.
   */
  @Override
  public FeedBackPresenter get() {
    return MembersInjectors.injectMembers(
        feedBackPresenterMembersInjector,
        new FeedBackPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Convenience wrapper around the constructor with identical arguments; it does no checks, and no
   * provider is touched until get().
   */
  public static Factory<FeedBackPresenter> create(
      MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector,
      Provider<FeedBackContract.Model> modelProvider,
      Provider<FeedBackContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedBackPresenter_Factory(
        feedBackPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
