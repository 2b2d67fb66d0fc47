/*
 * Supplies MotifyPwdPresenter to the injection graph. The constructor stores one Provider for each
 * of the six presenter constructor parameters, together with a MembersInjector. get() reads every
 * Provider, calls the MotifyPwdPresenter constructor with those values, and then lets
 * MembersInjectors.injectMembers complete member injection on the new object before returning it.
 * No instance is kept between calls.
 */
package com.valnero.sess.mvp.presenter.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.ModifyPwdContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MotifyPwdPresenter_Factory implements Factory<MotifyPwdPresenter> {
  /**
   * Used only inside get(). It receives the already-constructed presenter, and injectMembers
   * returns that same object.
   */
  private final MembersInjector<MotifyPwdPresenter> motifyPwdPresenterMembersInjector;

  private final Provider<ModifyPwdContract.Model> modelProvider;

  private final Provider<ModifyPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MotifyPwdPresenter_Factory(
      MembersInjector<MotifyPwdPresenter> motifyPwdPresenterMembersInjector,
      Provider<ModifyPwdContract.Model> modelProvider,
      Provider<ModifyPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.motifyPwdPresenterMembersInjector = motifyPwdPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MotifyPwdPresenter get() {
    // Values come from the providers in model, view, error handler, application, image loader, app
    // manager order. The order must line up with the MotifyPwdPresenter constructor parameters.
    return MembersInjectors.injectMembers(
        motifyPwdPresenterMembersInjector,
        new MotifyPwdPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static wrapper around the constructor. It takes the identical arguments in the identical
   * order.
   */
  public static Factory<MotifyPwdPresenter> create(
      MembersInjector<MotifyPwdPresenter> motifyPwdPresenterMembersInjector,
      Provider<ModifyPwdContract.Model> modelProvider,
      Provider<ModifyPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MotifyPwdPresenter_Factory(
        motifyPwdPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
