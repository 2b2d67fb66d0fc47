/*
 * Supplies DayElectModel instances to the dependency graph. It keeps a members injector and four
 * providers. On every get it reads one value from each provider, constructs a new DayElectModel
 * from them, and passes it through member injection before returning it.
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

public final class DayElectModel_Factory implements Factory<DayElectModel> {
  /**
   * Fills any injectable members of a DayElectModel after construction. It is used on every
   * instance get creates.
   */
  private final MembersInjector<DayElectModel> dayElectModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DayElectModel_Factory(
      MembersInjector<DayElectModel> dayElectModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.dayElectModelMembersInjector = dayElectModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DayElectModel get() {
    // A new model is built on each call, and each provider is asked again. Whether the same
    // service manager or Gson comes back depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        dayElectModelMembersInjector,
        new DayElectModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static builder for the factory. It calls no provider, so creating the factory triggers no
   * dependency lookups; those happen only inside get.
   */
  public static Factory<DayElectModel> create(
      MembersInjector<DayElectModel> dayElectModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DayElectModel_Factory(
        dayElectModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
