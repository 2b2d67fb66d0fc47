/*
 * Dagger factory that creates SettleResultModel objects. Its fields capture a members injector and
 * providers for the service manager, cache manager, Gson and Application. get() combines them into
 * a new injected model, and the static create builds the factory from those same five values. Each
 * get() call constructs a new instance.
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

public final class SettleResultModel_Factory implements Factory<SettleResultModel> {
  /**
   * Completes injection of each model after the constructor call, before get() returns it.
   */
  private final MembersInjector<SettleResultModel> settleResultModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettleResultModel_Factory(
      MembersInjector<SettleResultModel> settleResultModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.settleResultModelMembersInjector = settleResultModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettleResultModel get() {
    // Providers are read in constructor parameter order. injectMembers returns the same object it
    // received once injection is done.
    return MembersInjectors.injectMembers(
        settleResultModelMembersInjector,
        new SettleResultModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Gives the same result as the public constructor and takes the five dependencies in the same
   * order.
   */
  public static Factory<SettleResultModel> create(
      MembersInjector<SettleResultModel> settleResultModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettleResultModel_Factory(
        settleResultModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
