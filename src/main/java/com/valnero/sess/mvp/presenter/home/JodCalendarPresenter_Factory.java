/*
 * Supplies JodCalendarPresenter objects for dependency injection. Six providers give the
 * constructor arguments, and a members injector completes each new presenter. get() resolves every
 * provider on each call and builds a fresh presenter. The static create() wraps the constructor,
 * and the factory holds no presenter itself.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.JodCalendarContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JodCalendarPresenter_Factory implements Factory<JodCalendarPresenter> {
  /**
   * Applied after the constructor returns, so members it injects are not yet set during
   * construction.
   */
  private final MembersInjector<JodCalendarPresenter> jodCalendarPresenterMembersInjector;

  /**
   * The order of these provider fields mirrors JodCalendarPresenter's constructor; any change
   * there requires matching edits to fields, constructors and get().
   */
  private final Provider<JodCalendarContract.Model> modelProvider;

  private final Provider<JodCalendarContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only; none is resolved until get().
   */
  public JodCalendarPresenter_Factory(
      MembersInjector<JodCalendarPresenter> jodCalendarPresenterMembersInjector,
      Provider<JodCalendarContract.Model> modelProvider,
      Provider<JodCalendarContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.jodCalendarPresenterMembersInjector = jodCalendarPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Pulls the model, view, handler, application, image loader and app manager in that order, then
   * injects members into the new presenter and returns it.
   */
  @Override
  public JodCalendarPresenter get() {
    return MembersInjectors.injectMembers(
        jodCalendarPresenterMembersInjector,
        new JodCalendarPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor, returning a factory with the same providers.
   */
  public static Factory<JodCalendarPresenter> create(
      MembersInjector<JodCalendarPresenter> jodCalendarPresenterMembersInjector,
      Provider<JodCalendarContract.Model> modelProvider,
      Provider<JodCalendarContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new JodCalendarPresenter_Factory(
        jodCalendarPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
