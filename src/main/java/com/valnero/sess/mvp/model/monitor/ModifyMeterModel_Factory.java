/*
 * Makes ModifyMeterModel objects on request from the injection graph. It stores one members
 * injector and four providers. get asks each provider for a value, builds a new ModifyMeterModel
 * with them in parameter order, applies member injection, and returns the result.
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

public final class ModifyMeterModel_Factory implements Factory<ModifyMeterModel> {
  /**
   * Handles injection into ModifyMeterModel members once the constructor returns. Every model that
   * get builds passes through it.
   */
  private final MembersInjector<ModifyMeterModel> modifyMeterModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ModifyMeterModel_Factory(
      MembersInjector<ModifyMeterModel> modifyMeterModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.modifyMeterModelMembersInjector = modifyMeterModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ModifyMeterModel get() {
    // A separate model is constructed for each call. Providers are queried again every time, so
    // sharing of the service manager or Gson depends on those providers' own scoping.
    return MembersInjectors.injectMembers(
        modifyMeterModelMembersInjector,
        new ModifyMeterModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static factory method that wraps the arguments in a new factory. It invokes no provider, so
   * lookups wait until get.
   */
  public static Factory<ModifyMeterModel> create(
      MembersInjector<ModifyMeterModel> modifyMeterModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ModifyMeterModel_Factory(
        modifyMeterModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
