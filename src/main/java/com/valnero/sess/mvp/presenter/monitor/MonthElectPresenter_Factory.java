/*
 * Makes MonthElectPresenter instances for Dagger. A MembersInjector and six Providers are fixed
 * when the factory is built. Each get() call pulls a fresh value from every provider, constructs a
 * new presenter, and applies member injection to it before returning it. Nothing is cached between
 * calls.
 */
package com.valnero.sess.mvp.presenter.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.monitor.MonthElectContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonthElectPresenter_Factory implements Factory<MonthElectPresenter> {
  /**
   * Runs on each presenter only after its constructor has finished.
   */
  private final MembersInjector<MonthElectPresenter> monthElectPresenterMembersInjector;

  private final Provider<MonthElectContract.Model> modelProvider;

  private final Provider<MonthElectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the seven collaborators without resolving any of them.
   */
  public MonthElectPresenter_Factory(
      MembersInjector<MonthElectPresenter> monthElectPresenterMembersInjector,
      Provider<MonthElectContract.Model> modelProvider,
      Provider<MonthElectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.monthElectPresenterMembersInjector = monthElectPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MonthElectPresenter get() {
    // Provider order mirrors MonthElectPresenter's constructor: model, view, error handler,
    // application, image loader, app manager. The instance returned is the same one the members
    // injector was applied to.
    return MembersInjectors.injectMembers(
        monthElectPresenterMembersInjector,
        new MonthElectPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking the seven arguments in the same order.
   */
  public static Factory<MonthElectPresenter> create(
      MembersInjector<MonthElectPresenter> monthElectPresenterMembersInjector,
      Provider<MonthElectContract.Model> modelProvider,
      Provider<MonthElectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MonthElectPresenter_Factory(
        monthElectPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
