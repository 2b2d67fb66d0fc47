/*
 * Creates StatisticPresenter objects for the injection graph from six providers and a members
 * injector. Calling get pulls one value from each provider in constructor order, builds a new
 * presenter and runs the members injector on it; nothing is cached between calls. The model
 * provider has to return a StatisticModel, since the presenter constructor casts it.
 */
package com.valnero.sess.mvp.presenter.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.StatisticContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StatisticPresenter_Factory implements Factory<StatisticPresenter> {
  /**
   * Completes each new presenter after its constructor has run and before get returns it.
   */
  private final MembersInjector<StatisticPresenter> statisticPresenterMembersInjector;
  private final Provider<StatisticContract.Model> modelProvider;
  private final Provider<StatisticContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the seven collaborators without using them, so each provider is first used inside get.
   */
  public StatisticPresenter_Factory(
      MembersInjector<StatisticPresenter> statisticPresenterMembersInjector,
      Provider<StatisticContract.Model> modelProvider,
      Provider<StatisticContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.statisticPresenterMembersInjector = statisticPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call yields a separate presenter with its own load flags, all starting false, so no
   * loading state is shared between instances.
   */
  @Override
  public StatisticPresenter get() {
    return MembersInjectors.injectMembers(
        statisticPresenterMembersInjector,
        new StatisticPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that returns a new factory wrapping exactly the given injector and
   * providers.
   */
  public static Factory<StatisticPresenter> create(
      MembersInjector<StatisticPresenter> statisticPresenterMembersInjector,
      Provider<StatisticContract.Model> modelProvider,
      Provider<StatisticContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StatisticPresenter_Factory(
        statisticPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
