/*
 * Builds ElectricPlanPresenter objects for Dagger. The constructor only stores a members injector
 * and one provider per presenter constructor argument. Each get() call pulls a value from every
 * provider, constructs a new presenter with them, then runs the members injector on it before
 * returning it. The static create method wraps the same seven arguments in a new factory so
 * callers can hold it as a plain Factory.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.ElectricPlanContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ElectricPlanPresenter_Factory implements Factory<ElectricPlanPresenter> {
  /**
   * Runs on each newly built presenter after its constructor has finished, so member injection
   * always sees a fully constructed object.
   */
  private final MembersInjector<ElectricPlanPresenter> electricPlanPresenterMembersInjector;

  private final Provider<ElectricPlanContract.Model> modelProvider;

  private final Provider<ElectricPlanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are stored here but not called until get(), so their own dependencies need not
   * be ready when the factory is built.
   */
  public ElectricPlanPresenter_Factory(
      MembersInjector<ElectricPlanPresenter> electricPlanPresenterMembersInjector,
      Provider<ElectricPlanContract.Model> modelProvider,
      Provider<ElectricPlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.electricPlanPresenterMembersInjector = electricPlanPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ElectricPlanPresenter get() {
    // Provider values are read in the order of the presenter constructor's parameters: model,
    // view, error handler, application, image loader, app manager. Every call builds a new
    // presenter, and this class keeps no instance between calls.
    return MembersInjectors.injectMembers(
        electricPlanPresenterMembersInjector,
        new ElectricPlanPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<ElectricPlanPresenter> create(
      MembersInjector<ElectricPlanPresenter> electricPlanPresenterMembersInjector,
      Provider<ElectricPlanContract.Model> modelProvider,
      Provider<ElectricPlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ElectricPlanPresenter_Factory(
        electricPlanPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
