/*
 * Provides MonthElectModel instances to the dependency graph. The constructor or create records a
 * members injector and providers for the service manager, cache manager, Gson and Application.
 * Each get call reads all four providers, constructs a new model and runs member injection before
 * returning it.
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

public final class MonthElectModel_Factory implements Factory<MonthElectModel> {
  /**
   * Injects fields and methods of a MonthElectModel after it is constructed. get applies it to
   * each new instance.
   */
  private final MembersInjector<MonthElectModel> monthElectModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MonthElectModel_Factory(
      MembersInjector<MonthElectModel> monthElectModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.monthElectModelMembersInjector = monthElectModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MonthElectModel get() {
    // Arguments are read from the providers in the same order as the MonthElectModel constructor
    // takes them. The object returned is the injected one, not a copy.
    return MembersInjectors.injectMembers(
        monthElectModelMembersInjector,
        new MonthElectModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static creation path for the factory. It stores references only and calls no provider, so
   * building the factory has no side effects on the dependencies.
   */
  public static Factory<MonthElectModel> create(
      MembersInjector<MonthElectModel> monthElectModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MonthElectModel_Factory(
        monthElectModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
