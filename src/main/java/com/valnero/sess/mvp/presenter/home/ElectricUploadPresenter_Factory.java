/*
 * Builds ElectricUploadPresenter objects for Dagger. The constructor stores a members injector
 * together with one provider for each presenter constructor argument. Every get() reads all six
 * providers, passes their values to a new presenter and runs the members injector on that
 * presenter before handing it back. create is a static shortcut that returns a new factory built
 * from the same arguments.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.ElectricUploadContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ElectricUploadPresenter_Factory implements Factory<ElectricUploadPresenter> {
  /**
   * Applied to each presenter after construction, so member injection happens on an object whose
   * constructor fields are already set.
   */
  private final MembersInjector<ElectricUploadPresenter> electricUploadPresenterMembersInjector;

  private final Provider<ElectricUploadContract.Model> modelProvider;

  private final Provider<ElectricUploadContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps references; no provider is called here, so building the factory does not resolve
   * any dependency.
   */
  public ElectricUploadPresenter_Factory(
      MembersInjector<ElectricUploadPresenter> electricUploadPresenterMembersInjector,
      Provider<ElectricUploadContract.Model> modelProvider,
      Provider<ElectricUploadContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.electricUploadPresenterMembersInjector = electricUploadPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ElectricUploadPresenter get() {
    // Arguments are read in constructor order: model, view, error handler, application, image
    // loader, app manager. A new presenter is created on every call; nothing is cached here.
    return MembersInjectors.injectMembers(
        electricUploadPresenterMembersInjector,
        new ElectricUploadPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<ElectricUploadPresenter> create(
      MembersInjector<ElectricUploadPresenter> electricUploadPresenterMembersInjector,
      Provider<ElectricUploadContract.Model> modelProvider,
      Provider<ElectricUploadContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ElectricUploadPresenter_Factory(
        electricUploadPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
