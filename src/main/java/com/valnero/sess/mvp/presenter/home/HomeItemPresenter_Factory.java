/*
 * Builds HomeItemPresenter objects for dependency injection. The six providers stored here supply
 * the constructor arguments, and each get() call pulls them all. The members injector then runs on
 * the new object before it is returned. Callers get a factory from create() and call get()
 * whenever they need a presenter. The factory keeps no presenter between calls, so every get()
 * yields a distinct object.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.HomeItemContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeItemPresenter_Factory implements Factory<HomeItemPresenter> {
  /**
   * Used only after the constructor has finished, so whatever it injects is not yet set while the
   * HomeItemPresenter constructor runs.
   */
  private final MembersInjector<HomeItemPresenter> homeItemPresenterMembersInjector;

  /**
   * Each provider field maps to one HomeItemPresenter constructor parameter, in the same order;
   * changing that constructor means changing these fields, both constructors here and get()
   * together.
   */
  private final Provider<HomeItemContract.Model> modelProvider;

  private final Provider<HomeItemContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get() is first called.
   */
  public HomeItemPresenter_Factory(
      MembersInjector<HomeItemPresenter> homeItemPresenterMembersInjector,
      Provider<HomeItemContract.Model> modelProvider,
      Provider<HomeItemContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.homeItemPresenterMembersInjector = homeItemPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Calls each provider once in constructor-parameter order, builds the presenter, and hands it to
   * the members injector, which returns the same instance; whether the arguments are shared across
   * calls depends on how each provider is scoped.
   */
  @Override
  public HomeItemPresenter get() {
    return MembersInjectors.injectMembers(
        homeItemPresenterMembersInjector,
        new HomeItemPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor, so it behaves exactly like calling the
   * constructor directly.
   */
  public static Factory<HomeItemPresenter> create(
      MembersInjector<HomeItemPresenter> homeItemPresenterMembersInjector,
      Provider<HomeItemContract.Model> modelProvider,
      Provider<HomeItemContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeItemPresenter_Factory(
        homeItemPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
