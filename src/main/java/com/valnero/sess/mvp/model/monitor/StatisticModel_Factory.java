/*
 * Supplies StatisticModel objects to Dagger. The four providers are stored at construction and
 * only queried inside get(). That method asks each provider for a value in the order
 * ServiceManager, CacheManager, Gson, Application, builds a fresh StatisticModel from them, then
 * runs the members injector on it before returning it.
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

public final class StatisticModel_Factory implements Factory<StatisticModel> {
  /**
   * Runs on the already built object, so it can rely on the StatisticModel constructor having
   * completed.
   */
  private final MembersInjector<StatisticModel> statisticModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StatisticModel_Factory(
      MembersInjector<StatisticModel> statisticModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.statisticModelMembersInjector = statisticModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No instance is cached here, so two calls return two distinct models.
   */
  @Override
  public StatisticModel get() {
    return MembersInjectors.injectMembers(
        statisticModelMembersInjector,
        new StatisticModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Same result as the public constructor, offered as a static way to wire up the graph.
   */
  public static Factory<StatisticModel> create(
      MembersInjector<StatisticModel> statisticModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StatisticModel_Factory(
        statisticModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
