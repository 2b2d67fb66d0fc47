/*
 * Builds CurrentModel objects for the injection graph. The constructor or create stores one
 * members injector and four providers. Each get call pulls a value from every provider, passes
 * them to the CurrentModel constructor, then runs member injection on the new object before
 * returning it.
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

public final class CurrentModel_Factory implements Factory<CurrentModel> {
  /**
   * Applies field and method injection to each CurrentModel once its constructor has finished.
   */
  private final MembersInjector<CurrentModel> currentModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CurrentModel_Factory(
      MembersInjector<CurrentModel> currentModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.currentModelMembersInjector = currentModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CurrentModel get() {
    // Providers are read in parameter order, service manager first and application last.
    // MembersInjectors.injectMembers hands back the same instance it injected, so the caller gets
    // a fully wired model.
    return MembersInjectors.injectMembers(
        currentModelMembersInjector,
        new CurrentModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static way to wire this factory into the graph. It only stores its arguments and calls no
   * provider, so no CurrentModel exists until get runs.
   */
  public static Factory<CurrentModel> create(
      MembersInjector<CurrentModel> currentModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CurrentModel_Factory(
        currentModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
