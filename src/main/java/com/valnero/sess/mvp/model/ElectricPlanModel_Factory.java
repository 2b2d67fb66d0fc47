/*
 * Creates ElectricPlanModel for Dagger. Each get() pulls the service manager, cache manager, Gson
 * and Application from their providers, builds a fresh model, then applies the members injector to
 * it. create() only stores the given providers and resolves nothing. No instance is cached, so any
 * single-instance scoping has to come from a wrapper around this factory.
 */
package com.valnero.sess.mvp.model;

import android.app.Application;

import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A provider factory for {@link ElectricPlanModel}.
 *
 * @see <a href="https://google.github.io/dagger/users-guide.html">Dagger 2 User's Guide</a>
 */
public final class ElectricPlanModel_Factory implements Factory<ElectricPlanModel> {
  /**
   * Injects any annotated fields or methods into each model after it has been constructed.
   */
  private final MembersInjector<ElectricPlanModel> electricPlanModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ElectricPlanModel_Factory(
      MembersInjector<ElectricPlanModel> electricPlanModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.electricPlanModelMembersInjector = electricPlanModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ElectricPlanModel get() {
    // Constructor arguments come from the providers in declared order, so each call sees whatever
    // those providers hand out at that moment. The injector returns the same instance it filled.
    return MembersInjectors.injectMembers(
        electricPlanModelMembersInjector,
        new ElectricPlanModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * A static helper that takes the five dependencies and returns a new factory on each call, with
   * nothing resolved yet.
   */
  public static Factory<ElectricPlanModel> create(
      MembersInjector<ElectricPlanModel> electricPlanModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ElectricPlanModel_Factory(
        electricPlanModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
