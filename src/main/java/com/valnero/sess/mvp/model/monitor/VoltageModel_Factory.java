/*
 * Dagger factory for VoltageModel. Construction only records the members injector and four
 * providers, and all the work happens in get(). That method resolves a ServiceManager,
 * CacheManager, Gson and Application, hands them to the VoltageModel constructor and passes the
 * result through the members injector.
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

public final class VoltageModel_Factory implements Factory<VoltageModel> {
  /**
   * Invoked on each new VoltageModel after its constructor returns, so injected members are set
   * second.
   */
  private final MembersInjector<VoltageModel> voltageModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VoltageModel_Factory(
      MembersInjector<VoltageModel> voltageModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.voltageModelMembersInjector = voltageModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call resolves all four providers again and returns a new model, and this class never
   * reuses an instance.
   */
  @Override
  public VoltageModel get() {
    return MembersInjectors.injectMembers(
        voltageModelMembersInjector,
        new VoltageModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static wrapper around the constructor, taking the same five arguments in the same order.
   */
  public static Factory<VoltageModel> create(
      MembersInjector<VoltageModel> voltageModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VoltageModel_Factory(
        voltageModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
