/*
 * Supplies MeteringPresenter objects to Dagger by combining six Providers with a MembersInjector.
 * Every get() call asks each provider for a value, builds a new presenter from them, and applies
 * member injection before returning it. Building the presenter also creates its adapter and calls
 * setAdapter on the provided view, so each get() touches that view.
 */
package com.valnero.sess.mvp.presenter.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.MeteringContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeteringPresenter_Factory implements Factory<MeteringPresenter> {
  /**
   * Used on the finished presenter, after the constructor has already set up its adapter.
   */
  private final MembersInjector<MeteringPresenter> meteringPresenterMembersInjector;

  private final Provider<MeteringContract.Model> modelProvider;

  private final Provider<MeteringContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the seven collaborators; nothing is resolved until get().
   */
  public MeteringPresenter_Factory(
      MembersInjector<MeteringPresenter> meteringPresenterMembersInjector,
      Provider<MeteringContract.Model> modelProvider,
      Provider<MeteringContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.meteringPresenterMembersInjector = meteringPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MeteringPresenter get() {
    // The arguments are drawn in constructor order, model through app manager. The model provider
    // must yield a MeteringModel, because the presenter's constructor casts to it. The injected
    // presenter is returned.
    return MembersInjectors.injectMembers(
        meteringPresenterMembersInjector,
        new MeteringPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same seven arguments in the same order.
   */
  public static Factory<MeteringPresenter> create(
      MembersInjector<MeteringPresenter> meteringPresenterMembersInjector,
      Provider<MeteringContract.Model> modelProvider,
      Provider<MeteringContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MeteringPresenter_Factory(
        meteringPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
