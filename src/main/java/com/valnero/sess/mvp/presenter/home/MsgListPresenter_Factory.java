/*
 * Builds MsgListPresenter instances for the dependency graph. Each get() pulls one value from each
 * of six providers and passes them to the presenter constructor in this order: model, view, error
 * handler, application, image loader, app manager. It then runs the members injector on the new
 * object before returning it. The static create method only wraps the seven arguments into a
 * factory, and nothing is built until get() is called.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.MsgListContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgListPresenter_Factory implements Factory<MsgListPresenter> {
  /**
   * Applied after construction to fill any injectable members of the presenter. The constructor
   * arguments come from the providers below.
   */
  private final MembersInjector<MsgListPresenter> msgListPresenterMembersInjector;

  private final Provider<MsgListContract.Model> modelProvider;

  private final Provider<MsgListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MsgListPresenter_Factory(
      MembersInjector<MsgListPresenter> msgListPresenterMembersInjector,
      Provider<MsgListContract.Model> modelProvider,
      Provider<MsgListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.msgListPresenterMembersInjector = msgListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MsgListPresenter get() {
    // Nothing is cached here. Every call creates a new presenter and asks each provider again, so
    // whether one instance is reused depends on the caller of this factory.
    return MembersInjectors.injectMembers(
        msgListPresenterMembersInjector,
        new MsgListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static Factory<MsgListPresenter> create(
      MembersInjector<MsgListPresenter> msgListPresenterMembersInjector,
      Provider<MsgListContract.Model> modelProvider,
      Provider<MsgListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MsgListPresenter_Factory(
        msgListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
