/*
 * Builds WarnMsgPresenter instances for Dagger by pulling each constructor argument from its
 * Provider and then running the members injector on the new object. The providers are set once in
 * the constructor or through create, and get draws a fresh value from each on every call, so this
 * factory caches nothing and each get returns a new presenter.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.WarnMsgContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WarnMsgPresenter_Factory implements Factory<WarnMsgPresenter> {
  /**
   * Applied to each presenter after construction, to fill any members marked for injection.
   */
  private final MembersInjector<WarnMsgPresenter> warnMsgPresenterMembersInjector;

  private final Provider<WarnMsgContract.Model> modelProvider;

  private final Provider<WarnMsgContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WarnMsgPresenter_Factory(
      MembersInjector<WarnMsgPresenter> warnMsgPresenterMembersInjector,
      Provider<WarnMsgContract.Model> modelProvider,
      Provider<WarnMsgContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.warnMsgPresenterMembersInjector = warnMsgPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Argument order must match the WarnMsgPresenter constructor: model, view, error handler,
   * application, image loader, app manager.
   */
  @Override
  public WarnMsgPresenter get() {
    // injectMembers runs the injector on the freshly built presenter and returns that same object.
    return MembersInjectors.injectMembers(
        warnMsgPresenterMembersInjector,
        new WarnMsgPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point with the same arguments as the constructor, returning the instance typed as
   * Factory.
   */
  public static Factory<WarnMsgPresenter> create(
      MembersInjector<WarnMsgPresenter> warnMsgPresenterMembersInjector,
      Provider<WarnMsgContract.Model> modelProvider,
      Provider<WarnMsgContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WarnMsgPresenter_Factory(
        warnMsgPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
