/*
 * Constructs CurrentPresenter objects on demand. A members injector and six providers are captured
 * once in the constructor. Each get asks every provider for a value, in constructor order, and
 * creates a new presenter. It then lets the members injector complete that presenter before
 * returning it. create builds a factory from the same arguments without exposing the constructor
 * call.
 */
package com.valnero.sess.mvp.presenter.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.monitor.CurrentContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class CurrentPresenter_Factory implements Factory<CurrentPresenter> {
  /**
   * Invoked on each freshly built presenter so member injection happens after construction, never
   * before.
   */
  private final MembersInjector<CurrentPresenter> currentPresenterMembersInjector;
  private final Provider<CurrentContract.Model> modelProvider;
  private final Provider<CurrentContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CurrentPresenter_Factory(
      MembersInjector<CurrentPresenter> currentPresenterMembersInjector,
            Provider<CurrentContract.Model> modelProvider,
      Provider<CurrentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.currentPresenterMembersInjector = currentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CurrentPresenter get() {
    // Provider order here must stay aligned with the CurrentPresenter constructor parameters:
    // model, view, error handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        currentPresenterMembersInjector,
              new CurrentPresenter(
            modelProvider.get(), rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns a factory identical to one made with the constructor and these providers.
   */
  public static Factory<CurrentPresenter> create(
      MembersInjector<CurrentPresenter> currentPresenterMembersInjector,
            Provider<CurrentContract.Model> modelProvider,
      Provider<CurrentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CurrentPresenter_Factory(currentPresenterMembersInjector,
                      modelProvider,
          rootViewProvider,
          handlerProvider,
          applicationProvider,
          imageLoaderProvider,
          appManagerProvider);
  }
}
