/*
 * Creates NewsDatailPresenter instances for dependency injection. It stores a members injector and
 * one provider for each of the six constructor arguments. Each get() queries every provider,
 * builds a new presenter with the results and then applies member injection before returning the
 * same object. The static create method is a plain pass-through to the constructor, returning the
 * factory typed only as Factory<NewsDatailPresenter>.
 */
package com.valnero.sess.mvp.presenter.news;

import android.app.Application;

import com.valnero.sess.mvp.contract.NewsDatailContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsDatailPresenter_Factory implements Factory<NewsDatailPresenter> {
  /**
   * Runs on each new presenter after construction, so any members it fills are unset while the
   * constructor body executes.
   */
  private final MembersInjector<NewsDatailPresenter> newsDatailPresenterMembersInjector;

  private final Provider<NewsDatailContract.Model> modelProvider;

  private final Provider<NewsDatailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewsDatailPresenter_Factory(
      MembersInjector<NewsDatailPresenter> newsDatailPresenterMembersInjector,
      Provider<NewsDatailContract.Model> modelProvider,
      Provider<NewsDatailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.newsDatailPresenterMembersInjector = newsDatailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NewsDatailPresenter get() {
    // Providers are read in the constructor's parameter order: model, view, error handler,
    // application, image loader, app manager.
    return MembersInjectors.injectMembers(
        newsDatailPresenterMembersInjector,
        new NewsDatailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Passes every argument through unchanged, in the same order, to a new factory.
   */
  public static Factory<NewsDatailPresenter> create(
      MembersInjector<NewsDatailPresenter> newsDatailPresenterMembersInjector,
      Provider<NewsDatailContract.Model> modelProvider,
      Provider<NewsDatailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewsDatailPresenter_Factory(
        newsDatailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
