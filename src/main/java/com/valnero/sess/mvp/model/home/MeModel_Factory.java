/*
 * Supplies MeModel instances as a Dagger Factory. The five injected inputs are kept as final
 * fields. Every get() reads the service manager, cache manager, Gson and application providers
 * once, constructs a new MeModel from them, and hands it to the members injector before returning
 * it. No instance is held between calls, so instance reuse is decided outside this class.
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

public final class MeModel_Factory implements Factory<MeModel> {
  /**
   * This injector is run on each new MeModel after its constructor finishes.
   */
  private final MembersInjector<MeModel> meModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MeModel_Factory(
      MembersInjector<MeModel> meModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.meModelMembersInjector = meModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MeModel get() {
    // Each call returns a new model. If a provider yields a new object per call, each model gets
    // its own copy of that dependency.
    return MembersInjectors.injectMembers(
        meModelMembersInjector,
        new MeModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * This static method does the same as the constructor.
   */
  public static Factory<MeModel> create(
      MembersInjector<MeModel> meModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MeModel_Factory(
        meModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
