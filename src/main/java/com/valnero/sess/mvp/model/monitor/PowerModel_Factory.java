/*
 * Gives the injection graph PowerModel objects. It keeps a members injector and four providers.
 * Every get reads one value from each provider, passes them to the PowerModel constructor in
 * order, runs member injection on the result, and returns it.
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

public final class PowerModel_Factory implements Factory<PowerModel> {
  /**
   * Performs member injection on every PowerModel built by get, after its constructor has run.
   */
  private final MembersInjector<PowerModel> powerModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PowerModel_Factory(
      MembersInjector<PowerModel> powerModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.powerModelMembersInjector = powerModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PowerModel get() {
    // Each call creates a new PowerModel from freshly requested provider values.
    // MembersInjectors.injectMembers returns that same object once injection is done.
    return MembersInjectors.injectMembers(
        powerModelMembersInjector,
        new PowerModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static method that builds the factory from its five arguments. It calls no provider, so
   * dependencies are requested only in get.
   */
  public static Factory<PowerModel> create(
      MembersInjector<PowerModel> powerModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PowerModel_Factory(
        powerModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
