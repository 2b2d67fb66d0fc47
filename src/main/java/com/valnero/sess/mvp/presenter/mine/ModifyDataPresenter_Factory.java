/*
 * Creates ModifyDataPresenter instances for the injection graph. Construction needs a model, a
 * view, an error handler, the Application, an ImageLoader and an AppManager, each taken from its
 * own Provider when get() runs. After constructing the presenter, get() passes it through
 * MembersInjectors.injectMembers with the stored members injector and returns it. A new presenter
 * is produced on every get() call.
 */
package com.valnero.sess.mvp.presenter.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.mine.ModifyDataContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyDataPresenter_Factory implements Factory<ModifyDataPresenter> {
  /**
   * Runs member injection on each presenter right after its constructor completes. The same
   * instance is what get() returns.
   */
  private final MembersInjector<ModifyDataPresenter> modifyDataPresenterMembersInjector;

  private final Provider<ModifyDataContract.Model> modelProvider;

  private final Provider<ModifyDataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ModifyDataPresenter_Factory(
      MembersInjector<ModifyDataPresenter> modifyDataPresenterMembersInjector,
      Provider<ModifyDataContract.Model> modelProvider,
      Provider<ModifyDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modifyDataPresenterMembersInjector = modifyDataPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ModifyDataPresenter get() {
    // The providers are read in the order of the constructor parameters. Each call asks them
    // again, so any sharing of dependencies comes from the providers themselves.
    return MembersInjectors.injectMembers(
        modifyDataPresenterMembersInjector,
        new ModifyDataPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static factory method that only forwards its arguments to the constructor, keeping the
   * argument order unchanged.
   */
  public static Factory<ModifyDataPresenter> create(
      MembersInjector<ModifyDataPresenter> modifyDataPresenterMembersInjector,
      Provider<ModifyDataContract.Model> modelProvider,
      Provider<ModifyDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ModifyDataPresenter_Factory(
        modifyDataPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
