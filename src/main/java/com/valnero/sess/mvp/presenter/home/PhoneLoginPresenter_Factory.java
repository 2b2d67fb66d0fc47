/*
 * Assembles PhoneLoginPresenter objects. get() asks each of the model, view, error-handler,
 * application, image-loader and app-manager providers for a value and passes them to the presenter
 * constructor in that order. The members injector then finishes the object. A separate presenter
 * is made on every get() call, and create() is a static shorthand for the constructor.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.PhoneLoginContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneLoginPresenter_Factory implements Factory<PhoneLoginPresenter> {
  /**
   * Used only inside get(), after construction. The six providers below supply the constructor
   * arguments.
   */
  private final MembersInjector<PhoneLoginPresenter> phoneLoginPresenterMembersInjector;

  private final Provider<PhoneLoginContract.Model> modelProvider;

  private final Provider<PhoneLoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PhoneLoginPresenter_Factory(
      MembersInjector<PhoneLoginPresenter> phoneLoginPresenterMembersInjector,
      Provider<PhoneLoginContract.Model> modelProvider,
      Provider<PhoneLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.phoneLoginPresenterMembersInjector = phoneLoginPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PhoneLoginPresenter get() {
    // The model provider has to yield a PhoneLoginModel, because the presenter's constructor casts
    // its model argument to that class.
    return MembersInjectors.injectMembers(
        phoneLoginPresenterMembersInjector,
        new PhoneLoginPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes its arguments in the same order as the constructor and returns the new factory typed as
   * Factory<PhoneLoginPresenter>.
   */
  public static Factory<PhoneLoginPresenter> create(
      MembersInjector<PhoneLoginPresenter> phoneLoginPresenterMembersInjector,
      Provider<PhoneLoginContract.Model> modelProvider,
      Provider<PhoneLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PhoneLoginPresenter_Factory(
        phoneLoginPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
