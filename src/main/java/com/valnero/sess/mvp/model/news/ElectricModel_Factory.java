/*
 * Produces ElectricModel objects for Dagger. get() pulls one value from each of the four stored
 * providers, constructs the model with them and then applies the members injector. The
 * CacheManager handed over here is the one ElectricModel later uses to cache its news lists and
 * banners, so what the cache provider returns decides which cache store those calls share.
 */
package com.valnero.sess.mvp.model.news;

import android.app.Application;

import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ElectricModel_Factory implements Factory<ElectricModel> {
  /**
   * Applied to the constructed model, after the constructor has stored the service and cache
   * managers.
   */
  private final MembersInjector<ElectricModel> electricModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ElectricModel_Factory(
      MembersInjector<ElectricModel> electricModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.electricModelMembersInjector = electricModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new ElectricModel on each call, and this factory holds no instance between calls.
   */
  @Override
  public ElectricModel get() {
    return MembersInjectors.injectMembers(
        electricModelMembersInjector,
        new ElectricModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Equivalent to the constructor, and simply forwards all five arguments to it.
   */
  public static Factory<ElectricModel> create(
      MembersInjector<ElectricModel> electricModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ElectricModel_Factory(
        electricModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
