/*
 * Supplies PowerPresenter objects to the injection graph by combining six providers, one per
 * constructor parameter, with a members injector. Every get call asks each provider for a value
 * and constructs a new presenter from those values. It then passes the presenter through the
 * members injector before handing it back. The static create method is only another way to build
 * the factory from the same seven arguments.
 */
package com.valnero.sess.mvp.presenter.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.monitor.PowerContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PowerPresenter_Factory implements Factory<PowerPresenter> {
  /**
   * Runs on each newly built presenter after its constructor, so whatever it fills is set only
   * once the constructor's own assignments are done.
   */
  private final MembersInjector<PowerPresenter> powerPresenterMembersInjector;
  private final Provider<PowerContract.Model> modelProvider;
  private final Provider<PowerContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores references only; no provider is queried here, so creating the factory does no other
   * work.
   */
  public PowerPresenter_Factory(MembersInjector<PowerPresenter> powerPresenterMembersInjector,
      Provider<PowerContract.Model> modelProvider,
      Provider<PowerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.powerPresenterMembersInjector = powerPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Queries the providers in parameter order, from model to app manager, and keeps no instance, so
   * each call returns a different presenter object.
   */
  @Override
  public PowerPresenter get() {
    return MembersInjectors.injectMembers(
        powerPresenterMembersInjector,
        new PowerPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to the constructor, but the result is typed as the Factory interface.
   */
  public static Factory<PowerPresenter> create(
      MembersInjector<PowerPresenter> powerPresenterMembersInjector,
      Provider<PowerContract.Model> modelProvider,
      Provider<PowerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PowerPresenter_Factory(
        powerPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
