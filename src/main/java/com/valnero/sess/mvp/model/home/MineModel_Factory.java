/*
 * Supplies MineModel instances as a Dagger Factory. The constructor and create store one members
 * injector and four providers. Each get() fetches the service manager, cache manager, Gson and
 * application, passes them to the MineModel constructor, and runs the members injector on the
 * result before returning it. get() keeps nothing between calls, so every call yields a distinct
 * instance.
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

public final class MineModel_Factory implements Factory<MineModel> {
  /**
   * This injector runs once on each instance that get() builds.
   */
  private final MembersInjector<MineModel> mineModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineModel_Factory(
      MembersInjector<MineModel> mineModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.mineModelMembersInjector = mineModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineModel get() {
    // The four providers are read in the same order as the constructor parameters; the order here
    // must stay aligned with that constructor.
    return MembersInjectors.injectMembers(
        mineModelMembersInjector,
        new MineModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * This static method does the same as the constructor.
   */
  public static Factory<MineModel> create(
      MembersInjector<MineModel> mineModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineModel_Factory(
        mineModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
