/*
 * Dagger factory that builds DealWarnPresenter instances. It holds one provider per constructor
 * argument plus a members injector. Each get call pulls a fresh value from every provider,
 * constructs a new presenter, and applies the members injector before returning it. create is a
 * static shortcut to the constructor, and no instance is kept between calls.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.DealWarnContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DealWarnPresenter_Factory implements Factory<DealWarnPresenter> {
  /**
   * Run on every presenter built by get, after construction, to fill any members marked for
   * injection.
   */
  private final MembersInjector<DealWarnPresenter> dealWarnPresenterMembersInjector;

  /**
   * Must supply a DealWarnModel, because the presenter casts the model to that class in its
   * constructor.
   */
  private final Provider<DealWarnContract.Model> modelProvider;

  private final Provider<DealWarnContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them; values are requested only when get runs.
   */
  public DealWarnPresenter_Factory(
      MembersInjector<DealWarnPresenter> dealWarnPresenterMembersInjector,
      Provider<DealWarnContract.Model> modelProvider,
      Provider<DealWarnContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.dealWarnPresenterMembersInjector = dealWarnPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DealWarnPresenter get() {
    // Arguments are pulled in constructor parameter order, and injectMembers returns the same
    // object it injected.
    return MembersInjectors.injectMembers(
        dealWarnPresenterMembersInjector,
        new DealWarnPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor, exposing the result only through the Factory interface.
   */
  public static Factory<DealWarnPresenter> create(
      MembersInjector<DealWarnPresenter> dealWarnPresenterMembersInjector,
      Provider<DealWarnContract.Model> modelProvider,
      Provider<DealWarnContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DealWarnPresenter_Factory(
        dealWarnPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
