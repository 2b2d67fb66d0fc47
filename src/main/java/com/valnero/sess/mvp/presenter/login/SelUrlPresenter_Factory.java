/*
 * Creates SelUrlPresenter objects on demand: get builds one from the six providers' current
 * values, in constructor order, and then passes it through the members injector before returning
 * it. Nothing is cached here, so each get call yields a new presenter. Instances of this factory
 * come from the public constructor or from create, which take the same seven arguments.
 */
package com.valnero.sess.mvp.presenter.login;

import android.app.Application;

import com.valnero.sess.mvp.contract.login.SelUrlContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelUrlPresenter_Factory implements Factory<SelUrlPresenter> {
  /**
   * Run on every built presenter to fill members marked for injection.
   */
  private final MembersInjector<SelUrlPresenter> selUrlPresenterMembersInjector;

  private final Provider<SelUrlContract.Model> modelProvider;

  private final Provider<SelUrlContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores each dependency source unchanged; none of them is called until get.
   */
  public SelUrlPresenter_Factory(
      MembersInjector<SelUrlPresenter> selUrlPresenterMembersInjector,
      Provider<SelUrlContract.Model> modelProvider,
      Provider<SelUrlContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.selUrlPresenterMembersInjector = selUrlPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each provider's get is called once per presenter, so providers that return new objects give
   * every presenter its own copies.
   */
  @Override
  public SelUrlPresenter get() {
    return MembersInjectors.injectMembers(
        selUrlPresenterMembersInjector,
        new SelUrlPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut that forwards to the constructor and returns the result typed as Factory.
   */
  public static Factory<SelUrlPresenter> create(
      MembersInjector<SelUrlPresenter> selUrlPresenterMembersInjector,
      Provider<SelUrlContract.Model> modelProvider,
      Provider<SelUrlContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelUrlPresenter_Factory(
        selUrlPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
