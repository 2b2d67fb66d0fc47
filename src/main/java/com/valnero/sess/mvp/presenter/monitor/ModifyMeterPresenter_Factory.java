/*
 * Produces ModifyMeterPresenter instances for Dagger from six Providers and a MembersInjector.
 * get() resolves every provider on each call, constructs the presenter, runs member injection on
 * it, and returns it, so no two calls share a presenter. create() builds the factory from the same
 * collaborators.
 */
package com.valnero.sess.mvp.presenter.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.ModifyMeterContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyMeterPresenter_Factory implements Factory<ModifyMeterPresenter> {
  /**
   * Completes injection on each new presenter after its constructor returns.
   */
  private final MembersInjector<ModifyMeterPresenter> modifyMeterPresenterMembersInjector;

  private final Provider<ModifyMeterContract.Model> modelProvider;

  private final Provider<ModifyMeterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the injector and providers; none are called here.
   */
  public ModifyMeterPresenter_Factory(
      MembersInjector<ModifyMeterPresenter> modifyMeterPresenterMembersInjector,
      Provider<ModifyMeterContract.Model> modelProvider,
      Provider<ModifyMeterContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modifyMeterPresenterMembersInjector = modifyMeterPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ModifyMeterPresenter get() {
    // Values are fetched in the constructor's order, model, view, error handler, application,
    // image loader, app manager. The model must be a ModifyMeterModel for the presenter's cast to
    // succeed. The returned object is the one that member injection ran on.
    return MembersInjectors.injectMembers(
        modifyMeterPresenterMembersInjector,
        new ModifyMeterPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static builder with the same arguments as the constructor, in the same order.
   */
  public static Factory<ModifyMeterPresenter> create(
      MembersInjector<ModifyMeterPresenter> modifyMeterPresenterMembersInjector,
      Provider<ModifyMeterContract.Model> modelProvider,
      Provider<ModifyMeterContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ModifyMeterPresenter_Factory(
        modifyMeterPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
