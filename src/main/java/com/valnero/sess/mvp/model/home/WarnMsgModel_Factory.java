/*
 * Creates WarnMsgModel instances through Dagger's Factory interface. Every get() reads the service
 * manager, cache manager, Gson and Application from their providers, builds the model with them,
 * and passes it through the members injector before returning it. No built model is stored here,
 * so reuse depends on scoping applied outside this factory. The static create method builds a
 * factory from the same five arguments.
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

public final class WarnMsgModel_Factory implements Factory<WarnMsgModel> {
  /**
   * Applied after construction to each model so that any injectable fields or methods get their
   * values.
   */
  private final MembersInjector<WarnMsgModel> warnMsgModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public WarnMsgModel_Factory(MembersInjector<WarnMsgModel> warnMsgModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.warnMsgModelMembersInjector = warnMsgModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WarnMsgModel get() {
    // One value per provider is fetched on each get(), in the same order as the model
    // constructor's parameters.
    return MembersInjectors.injectMembers(
        warnMsgModelMembersInjector,
        new WarnMsgModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Takes the same five arguments as the constructor and returns a new factory holding them.
   */
  public static Factory<WarnMsgModel> create(
      MembersInjector<WarnMsgModel> warnMsgModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WarnMsgModel_Factory(
        warnMsgModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
