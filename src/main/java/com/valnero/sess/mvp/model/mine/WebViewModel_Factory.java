/*
 * Dagger factory for WebViewModel. The constructor records a members injector and four providers,
 * get() turns them into a new injected model on each call, and create offers a static way to build
 * the factory from the same arguments.
 */
package com.valnero.sess.mvp.model.mine;

import android.app.Application;

import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  /**
   * Fills the injectable members of each model built in get().
   */
  private final MembersInjector<WebViewModel> webViewModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WebViewModel_Factory(
      MembersInjector<WebViewModel> webViewModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.webViewModelMembersInjector = webViewModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebViewModel get() {
    // Service manager, cache manager, Gson and Application are fetched in that order to match the
    // constructor. The model returned is the one the injector just processed.
    return MembersInjectors.injectMembers(
        webViewModelMembersInjector,
        new WebViewModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Equivalent to the constructor; nothing beyond the five arguments is stored.
   */
  public static Factory<WebViewModel> create(
      MembersInjector<WebViewModel> webViewModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WebViewModel_Factory(
        webViewModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
