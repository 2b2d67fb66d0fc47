/*
 * Supplies ElectricPresenter instances to dependency injection. Each provider held here matches
 * one constructor argument. Every get() pulls a fresh value from each provider, constructs the
 * presenter and then runs the members injector on it. Because the presenter's constructor calls
 * setAdapter on the view, the view from rootViewProvider is used before member injection takes
 * place. The static create method only forwards its arguments to the constructor.
 */
package com.valnero.sess.mvp.presenter.news;

import android.app.Application;

import com.valnero.sess.mvp.contract.ElectricContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ElectricPresenter_Factory implements Factory<ElectricPresenter> {
  /**
   * Applied only after the constructor has finished, including its setAdapter call on the view.
   */
  private final MembersInjector<ElectricPresenter> electricPresenterMembersInjector;

  private final Provider<ElectricContract.Model> modelProvider;

  private final Provider<ElectricContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ElectricPresenter_Factory(
      MembersInjector<ElectricPresenter> electricPresenterMembersInjector,
      Provider<ElectricContract.Model> modelProvider,
      Provider<ElectricContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.electricPresenterMembersInjector = electricPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ElectricPresenter get() {
    // Arguments are taken from the providers in parameter order. injectMembers hands back the same
    // instance once its members are set.
    return MembersInjectors.injectMembers(
        electricPresenterMembersInjector,
        new ElectricPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards all seven arguments, in the same order, to a new factory.
   */
  public static Factory<ElectricPresenter> create(
      MembersInjector<ElectricPresenter> electricPresenterMembersInjector,
      Provider<ElectricContract.Model> modelProvider,
      Provider<ElectricContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ElectricPresenter_Factory(
        electricPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
