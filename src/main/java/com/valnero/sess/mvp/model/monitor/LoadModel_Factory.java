/*
 * Factory that gives the injection graph LoadModel objects. It stores a members injector for
 * LoadModel and providers for the service manager, cache manager, Gson and Application. get reads
 * all four, builds the model and injects its members.
 */
package com.valnero.sess.mvp.model.monitor;

import android.app.Application;

import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoadModel_Factory implements Factory<LoadModel> {
  /**
   * Completes injection of LoadModel members after the constructor runs, before get returns the
   * object.
   */
  private final MembersInjector<LoadModel> loadModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoadModel_Factory(
      MembersInjector<LoadModel> loadModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.loadModelMembersInjector = loadModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoadModel get() {
    // Each call yields a separate LoadModel. The arguments are taken from the providers in
    // constructor order, and the instance returned is the one member injection was applied to.
    return MembersInjectors.injectMembers(
        loadModelMembersInjector,
        new LoadModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static constructor wrapper. No provider is touched here, so every dependency is resolved
   * lazily, at the first get.
   */
  public static Factory<LoadModel> create(
      MembersInjector<LoadModel> loadModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoadModel_Factory(
        loadModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
