/*
 * Provides HelperPresenter instances to the Dagger graph. It is constructed with a members
 * injector and providers for the model, view, error handler, application, image loader and app
 * manager. get() resolves those providers in constructor order, creates the presenter and injects
 * its members before returning. A new presenter comes back on each call. The model provider must
 * yield a HelperModel, because the presenter casts it.
 */
package com.valnero.sess.mvp.presenter.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.HelperContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HelperPresenter_Factory implements Factory<HelperPresenter> {
  /**
   * Applied after the constructor, so members it injects are not yet set while the constructor
   * runs.
   */
  private final MembersInjector<HelperPresenter> helperPresenterMembersInjector;

  private final Provider<HelperContract.Model> modelProvider;

  private final Provider<HelperContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HelperPresenter_Factory(
      MembersInjector<HelperPresenter> helperPresenterMembersInjector,
      Provider<HelperContract.Model> modelProvider,
      Provider<HelperContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.helperPresenterMembersInjector = helperPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * All six providers are queried on every call. The model value is cast to HelperModel inside the
   * presenter's constructor, so a wrong binding fails here.
   */
  @Override
  public HelperPresenter get() {
    return MembersInjectors.injectMembers(
        helperPresenterMembersInjector,
        new HelperPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same as the constructor, exposed statically; providers are untouched until get().
   */
  public static Factory<HelperPresenter> create(
      MembersInjector<HelperPresenter> helperPresenterMembersInjector,
      Provider<HelperContract.Model> modelProvider,
      Provider<HelperContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HelperPresenter_Factory(
        helperPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
