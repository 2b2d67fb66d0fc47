/*
 * Creates LoadPresenter objects for Dagger. It keeps one Provider per constructor argument plus a
 * MembersInjector, and its only work is done in get(). get() draws a fresh value from every
 * provider, constructs the presenter, then applies the injector to it. No instance is kept between
 * calls.
 */
package com.valnero.sess.mvp.presenter.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.monitor.LoadContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoadPresenter_Factory implements Factory<LoadPresenter> {
  /**
   * Runs on each presenter after its constructor, so member injection never sees a half-built
   * object.
   */
  private final MembersInjector<LoadPresenter> loadPresenterMembersInjector;

  private final Provider<LoadContract.Model> modelProvider;

  private final Provider<LoadContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the injector and six providers without calling any of them.
   */
  public LoadPresenter_Factory(
      MembersInjector<LoadPresenter> loadPresenterMembersInjector,
      Provider<LoadContract.Model> modelProvider,
      Provider<LoadContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.loadPresenterMembersInjector = loadPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LoadPresenter get() {
    // The provider order has to match LoadPresenter's constructor exactly: model, view, error
    // handler, application, image loader, app manager. A mismatch in that order would not compile,
    // since each argument type differs. The injected instance itself is what get() returns.
    return MembersInjectors.injectMembers(
        loadPresenterMembersInjector,
        new LoadPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static factory method taking the same seven arguments as the constructor.
   */
  public static Factory<LoadPresenter> create(
      MembersInjector<LoadPresenter> loadPresenterMembersInjector,
      Provider<LoadContract.Model> modelProvider,
      Provider<LoadContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoadPresenter_Factory(
        loadPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
