/*
 * Builds VoltagePresenter instances for dependency injection. It keeps one provider for each
 * constructor argument plus a members injector. Each get() pulls a value from every provider,
 * constructs the presenter and then applies member injection to it. The static create method only
 * wraps the constructor, so callers can obtain the factory typed as Factory<VoltagePresenter>
 * without naming this class.
 */
package com.valnero.sess.mvp.presenter.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.monitor.VoltageContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoltagePresenter_Factory implements Factory<VoltagePresenter> {
  /**
   * Runs after the constructor returns, so anything it sets is not yet present while the
   * presenter's constructor executes.
   */
  private final MembersInjector<VoltagePresenter> voltagePresenterMembersInjector;

  private final Provider<VoltageContract.Model> modelProvider;

  private final Provider<VoltageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VoltagePresenter_Factory(
      MembersInjector<VoltagePresenter> voltagePresenterMembersInjector,
      Provider<VoltageContract.Model> modelProvider,
      Provider<VoltageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.voltagePresenterMembersInjector = voltagePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Providers are queried in constructor parameter order: model, view, error handler, application,
   * image loader, app manager. injectMembers returns the same presenter it was given once its
   * members are set.
   */
  @Override
  public VoltagePresenter get() {
    return MembersInjectors.injectMembers(
        voltagePresenterMembersInjector,
        new VoltagePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same seven arguments as the constructor and passes them through unchanged, in the
   * same order.
   */
  public static Factory<VoltagePresenter> create(
      MembersInjector<VoltagePresenter> voltagePresenterMembersInjector,
      Provider<VoltageContract.Model> modelProvider,
      Provider<VoltageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VoltagePresenter_Factory(
        voltagePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
