/*
 * Creates MeteringModel objects for the dependency graph. The factory holds a members injector and
 * providers for the four constructor arguments. Each get call reads every provider once, builds a
 * new model, then runs member injection on it and returns that object.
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

public final class MeteringModel_Factory implements Factory<MeteringModel> {
  /**
   * Injects members of each MeteringModel after construction. It is applied inside get to every
   * new instance.
   */
  private final MembersInjector<MeteringModel> meteringModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MeteringModel_Factory(
      MembersInjector<MeteringModel> meteringModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.meteringModelMembersInjector = meteringModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MeteringModel get() {
    // The service manager, cache manager, Gson and Application are fetched in that order to match
    // the constructor's parameters. MembersInjectors.injectMembers returns the same model it
    // injected.
    return MembersInjectors.injectMembers(
        meteringModelMembersInjector,
        new MeteringModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static builder that only records its five arguments. Because no provider is called, no
   * MeteringModel or dependency is created until get.
   */
  public static Factory<MeteringModel> create(
      MembersInjector<MeteringModel> meteringModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MeteringModel_Factory(
        meteringModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
