/*
 * Supplies PhotoViewModel instances through Dagger's Factory interface. A call to get() reads one
 * value from each of the four providers, builds the model with them, and then applies the members
 * injector before returning it. The factory holds providers only, never a built model, so each
 * get() builds anew unless outer scoping reuses a result. create offers a static way to build the
 * factory from the same five inputs.
 */
package com.valnero.sess.mvp.model.home;

import android.app.Application;

import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PhotoViewModel_Factory implements Factory<PhotoViewModel> {
  /**
   * Run on each freshly built model so that any injectable members are filled after the
   * constructor.
   */
  private final MembersInjector<PhotoViewModel> photoViewModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PhotoViewModel_Factory(MembersInjector<PhotoViewModel> photoViewModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.photoViewModelMembersInjector = photoViewModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhotoViewModel get() {
    // Argument order matches the model constructor: service manager, cache manager, Gson,
    // Application; member injection happens after construction, not before.
    return MembersInjectors.injectMembers(
        photoViewModelMembersInjector,
        new PhotoViewModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Mirrors the constructor's parameters and returns a new factory wrapping them.
   */
  public static Factory<PhotoViewModel> create(
      MembersInjector<PhotoViewModel> photoViewModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhotoViewModel_Factory(
        photoViewModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
