/*
 * Supplies WebViewPresenter objects to the injection graph. The constructor stores a members
 * injector and six providers. Each get pulls a fresh value from every provider and builds a new
 * presenter with them. It then runs the members injector on that presenter and returns it. The
 * static create is a shortcut that returns a factory built from the same seven arguments.
 */
package com.valnero.sess.mvp.presenter.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.WebViewContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  /**
   * Run over each presenter right after it is constructed, before get returns it.
   */
  private final MembersInjector<WebViewPresenter> webViewPresenterMembersInjector;
  private final Provider<WebViewContract.Model> modelProvider;
  private final Provider<WebViewContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public WebViewPresenter_Factory(
      MembersInjector<WebViewPresenter> webViewPresenterMembersInjector,
            Provider<WebViewContract.Model> modelProvider,
      Provider<WebViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.webViewPresenterMembersInjector = webViewPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WebViewPresenter get() {
    // Arguments are taken in the order of the WebViewPresenter constructor. Because providers are
    // queried on every call, two presenters share an object only if its provider hands back the
    // same instance.
    return MembersInjectors.injectMembers(
        webViewPresenterMembersInjector,
              new WebViewPresenter(
            modelProvider.get(), rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; it exists so callers can depend on the Factory type.
   */
  public static Factory<WebViewPresenter> create(
      MembersInjector<WebViewPresenter> webViewPresenterMembersInjector,
            Provider<WebViewContract.Model> modelProvider,
      Provider<WebViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WebViewPresenter_Factory(webViewPresenterMembersInjector,
                      modelProvider,
          rootViewProvider,
          handlerProvider,
          applicationProvider,
          imageLoaderProvider,
          appManagerProvider);
  }
}
