/*
 * Builds DayElectPresenter instances for Dagger by pulling each constructor argument from its
 * Provider and then running the members injector on the new object. The six providers and the
 * injector are fixed when the factory is made, and get() asks every provider again on each call.
 * Each call therefore returns a new presenter, and nothing is cached in this class. create() is a
 * static way to wire the same seven collaborators into a factory.
 */
package com.valnero.sess.mvp.presenter.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.monitor.DayElectContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DayElectPresenter_Factory implements Factory<DayElectPresenter> {
  /**
   * Applied after construction, so any injectable fields or methods of DayElectPresenter are
   * filled only once its constructor has run.
   */
  private final MembersInjector<DayElectPresenter> dayElectPresenterMembersInjector;

  private final Provider<DayElectContract.Model> modelProvider;

  private final Provider<DayElectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the seven collaborators; no provider is queried until get() is called.
   */
  public DayElectPresenter_Factory(
      MembersInjector<DayElectPresenter> dayElectPresenterMembersInjector,
      Provider<DayElectContract.Model> modelProvider,
      Provider<DayElectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.dayElectPresenterMembersInjector = dayElectPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DayElectPresenter get() {
    // Providers are called in the presenter constructor's argument order: model, view, error
    // handler, application, image loader, app manager. The members injector then runs on the built
    // instance, and that same instance is returned.
    return MembersInjectors.injectMembers(
        dayElectPresenterMembersInjector,
        new DayElectPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, with the same argument order.
   */
  public static Factory<DayElectPresenter> create(
      MembersInjector<DayElectPresenter> dayElectPresenterMembersInjector,
      Provider<DayElectContract.Model> modelProvider,
      Provider<DayElectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DayElectPresenter_Factory(
        dayElectPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
