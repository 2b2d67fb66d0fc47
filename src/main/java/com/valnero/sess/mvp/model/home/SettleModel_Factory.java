/*
 * Builds SettleModel instances for Dagger. A get() call fetches the service manager, cache
 * manager, Gson and Application from their providers, constructs the model, and then runs member
 * injection before returning it. The factory stores providers only, so each get() builds a new
 * model unless an outer scope reuses one. The static create method wraps the same five inputs in a
 * new factory.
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

public final class SettleModel_Factory implements Factory<SettleModel> {
  /**
   * Runs on each new model after its constructor, filling any injectable members.
   */
  private final MembersInjector<SettleModel> settleModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SettleModel_Factory(MembersInjector<SettleModel> settleModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.settleModelMembersInjector = settleModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettleModel get() {
    // The order of provider calls follows the constructor's parameter order; changing the
    // constructor signature means changing this call to match.
    return MembersInjectors.injectMembers(
        settleModelMembersInjector,
        new SettleModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static builder taking the constructor's five arguments and returning a new factory around
   * them.
   */
  public static Factory<SettleModel> create(
      MembersInjector<SettleModel> settleModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettleModel_Factory(
        settleModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
