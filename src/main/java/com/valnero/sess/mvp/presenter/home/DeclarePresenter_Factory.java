/*
 * Dagger factory that builds DeclarePresenter instances from six providers and a members injector.
 * Every get call obtains one value from each provider, passes them to a new presenter in
 * constructor order, and runs the members injector on the result. create wraps the constructor for
 * generated component code. Because nothing is cached, each get returns a distinct presenter.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.DeclareContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeclarePresenter_Factory implements Factory<DeclarePresenter> {
  /**
   * Invoked on each presenter after construction to complete any member injection.
   */
  private final MembersInjector<DeclarePresenter> declarePresenterMembersInjector;

  /**
   * Must yield a DeclareModel, since the presenter's constructor casts the model to that class.
   */
  private final Provider<DeclareContract.Model> modelProvider;

  private final Provider<DeclareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps references only; no provider is called until get.
   */
  public DeclarePresenter_Factory(
      MembersInjector<DeclarePresenter> declarePresenterMembersInjector,
      Provider<DeclareContract.Model> modelProvider,
      Provider<DeclareContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.declarePresenterMembersInjector = declarePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DeclarePresenter get() {
    // Provider calls follow constructor parameter order, and injectMembers hands back the
    // presenter it was given.
    return MembersInjectors.injectMembers(
        declarePresenterMembersInjector,
        new DeclarePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut to the constructor, returning the factory typed as Factory.
   */
  public static Factory<DeclarePresenter> create(
      MembersInjector<DeclarePresenter> declarePresenterMembersInjector,
      Provider<DeclareContract.Model> modelProvider,
      Provider<DeclareContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DeclarePresenter_Factory(
        declarePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
