/*
 * Builds a MePresenter on each get(): one value is taken from each of the six providers in
 * constructor order, passed to the injected constructor, and the new instance then goes through
 * the members injector before it is returned. The static create method is only a shorthand for the
 * constructor, and no instance is cached between calls.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.MeContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenter_Factory implements Factory<MePresenter> {
  /**
   * Applied after construction; get() returns whatever injectMembers hands back, not the
   * constructor result directly.
   */
  private final MembersInjector<MePresenter> mePresenterMembersInjector;

  /**
   * Each provider is read again on every get(), so whether the model or any other dependency is
   * shared depends on the provider supplied.
   */
  private final Provider<MeContract.Model> modelProvider;

  private final Provider<MeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MePresenter_Factory(
      MembersInjector<MePresenter> mePresenterMembersInjector,
      Provider<MeContract.Model> modelProvider,
      Provider<MeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.mePresenterMembersInjector = mePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MePresenter get() {
    // Provider calls happen in argument order: model, view, error handler, application, image
    // loader, app manager. If one of them throws, construction stops and members injection never
    // runs.
    return MembersInjectors.injectMembers(
        mePresenterMembersInjector,
        new MePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns a fresh factory on every call, holding the same seven arguments the constructor takes.
   */
  public static Factory<MePresenter> create(
      MembersInjector<MePresenter> mePresenterMembersInjector,
      Provider<MeContract.Model> modelProvider,
      Provider<MeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MePresenter_Factory(
        mePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
