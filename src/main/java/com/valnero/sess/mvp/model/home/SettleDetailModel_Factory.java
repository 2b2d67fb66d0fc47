/*
 * Produces SettleDetailModel instances for Dagger. Each get() takes a value from the service
 * manager, cache manager, Gson and Application providers, passes them to the constructor in that
 * order, and then runs the members injector on the result. No instance is stored in the factory,
 * so lifetime is decided by whatever scoping wraps it. The static create method builds the factory
 * from the same five arguments.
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

public final class SettleDetailModel_Factory implements Factory<SettleDetailModel> {
  /**
   * Applied to the new model after construction to fill any member-level injection points.
   */
  private final MembersInjector<SettleDetailModel> settleDetailModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SettleDetailModel_Factory(MembersInjector<SettleDetailModel> settleDetailModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.settleDetailModelMembersInjector = settleDetailModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettleDetailModel get() {
    // Each provider is queried once per get(), so with unscoped providers a fresh dependency may
    // be passed to every model built.
    return MembersInjectors.injectMembers(
        settleDetailModelMembersInjector,
        new SettleDetailModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static alternative to the constructor; it takes the same five arguments in the same order.
   */
  public static Factory<SettleDetailModel> create(
      MembersInjector<SettleDetailModel> settleDetailModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettleDetailModel_Factory(
        settleDetailModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
