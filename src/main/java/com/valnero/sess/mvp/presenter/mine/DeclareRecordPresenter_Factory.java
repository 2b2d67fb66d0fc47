/*
 * Builds DeclareRecordPresenter instances for the Dagger graph. The constructor only stores one
 * members injector and six providers. Each get() call then pulls a value from every provider in
 * the presenter constructor's parameter order (model, view, error handler, application, image
 * loader, app manager). It constructs the presenter and runs member injection on it before
 * returning it. Nothing is cached here, so every call yields a new presenter.
 */
package com.valnero.sess.mvp.presenter.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.mine.DeclareRecordContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeclareRecordPresenter_Factory implements Factory<DeclareRecordPresenter> {
  /**
   * Applied after construction, so any injected fields or methods of the presenter are filled only
   * once its constructor has already run with the provided values.
   */
  private final MembersInjector<DeclareRecordPresenter> declareRecordPresenterMembersInjector;

  private final Provider<DeclareRecordContract.Model> modelProvider;

  private final Provider<DeclareRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DeclareRecordPresenter_Factory(
      MembersInjector<DeclareRecordPresenter> declareRecordPresenterMembersInjector,
      Provider<DeclareRecordContract.Model> modelProvider,
      Provider<DeclareRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.declareRecordPresenterMembersInjector = declareRecordPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each provider's get() runs once per presenter, in argument order.
   * MembersInjectors.injectMembers passes the new instance to the injector and returns that same
   * instance, so the caller always receives an injected presenter.
   */
  @Override
  public DeclareRecordPresenter get() {
    return MembersInjectors.injectMembers(
        declareRecordPresenterMembersInjector,
        new DeclareRecordPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the same seven arguments in a new factory; it calls no provider
   * until get() runs.
   */
  public static Factory<DeclareRecordPresenter> create(
      MembersInjector<DeclareRecordPresenter> declareRecordPresenterMembersInjector,
      Provider<DeclareRecordContract.Model> modelProvider,
      Provider<DeclareRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DeclareRecordPresenter_Factory(
        declareRecordPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
