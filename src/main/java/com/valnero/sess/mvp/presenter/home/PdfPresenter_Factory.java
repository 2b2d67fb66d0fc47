/*
 * Supplies PdfPresenter objects to the dependency graph by combining six providers with a members
 * injector. Calling get() builds a presenter from the model, view, error handler, application,
 * image loader and app manager providers, in that argument order, and then injects its members.
 * create() just stores the same seven arguments in a new factory.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.PdfContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PdfPresenter_Factory implements Factory<PdfPresenter> {
  /**
   * Runs over each freshly built presenter inside get(), after the constructor has finished.
   */
  private final MembersInjector<PdfPresenter> pdfPresenterMembersInjector;

  private final Provider<PdfContract.Model> modelProvider;

  private final Provider<PdfContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PdfPresenter_Factory(
      MembersInjector<PdfPresenter> pdfPresenterMembersInjector,
      Provider<PdfContract.Model> modelProvider,
      Provider<PdfContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.pdfPresenterMembersInjector = pdfPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PdfPresenter get() {
    // Providers are queried on every call, and each call constructs a separate presenter.
    return MembersInjectors.injectMembers(
        pdfPresenterMembersInjector,
        new PdfPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to the constructor. It returns the new factory typed as Factory<PdfPresenter>.
   */
  public static Factory<PdfPresenter> create(
      MembersInjector<PdfPresenter> pdfPresenterMembersInjector,
      Provider<PdfContract.Model> modelProvider,
      Provider<PdfContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PdfPresenter_Factory(
        pdfPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
