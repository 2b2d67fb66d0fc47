/*
 * Produces SelCompanyPresenter objects for dependency injection. It keeps a members injector and a
 * provider for each of the six constructor parameters. get draws one value from each provider,
 * calls the constructor, then applies the members injector to the result. Because the presenter
 * constructor casts the model, the model provider must yield a SelCompanyModel or get throws.
 */
package com.valnero.sess.mvp.presenter.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.SelCompanyContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelCompanyPresenter_Factory implements Factory<SelCompanyPresenter> {
  /**
   * Applied to the new presenter after construction, never before, so it sees the fields the
   * constructor has already set.
   */
  private final MembersInjector<SelCompanyPresenter> selCompanyPresenterMembersInjector;
  private final Provider<SelCompanyContract.Model> modelProvider;
  private final Provider<SelCompanyContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the arguments; the providers are first consulted in get.
   */
  public SelCompanyPresenter_Factory(
      MembersInjector<SelCompanyPresenter> selCompanyPresenterMembersInjector,
      Provider<SelCompanyContract.Model> modelProvider,
      Provider<SelCompanyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.selCompanyPresenterMembersInjector = selCompanyPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A fresh presenter is constructed on every call and nothing is cached; any exception from a
   * provider or from the constructor propagates to the caller.
   */
  @Override
  public SelCompanyPresenter get() {
    return MembersInjectors.injectMembers(
        selCompanyPresenterMembersInjector,
        new SelCompanyPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to the constructor, but the result is typed as the Factory interface.
   */
  public static Factory<SelCompanyPresenter> create(
      MembersInjector<SelCompanyPresenter> selCompanyPresenterMembersInjector,
      Provider<SelCompanyContract.Model> modelProvider,
      Provider<SelCompanyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelCompanyPresenter_Factory(
        selCompanyPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
