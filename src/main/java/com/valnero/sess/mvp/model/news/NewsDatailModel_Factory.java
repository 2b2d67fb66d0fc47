/*
 * Creates NewsDatailModel instances for Dagger. The injector and providers are saved by the
 * constructor and left untouched until get(). On each get() the providers are queried in the order
 * ServiceManager, CacheManager, Gson, Application, a new model is built from those values, and the
 * members injector is run on it before it is returned.
 */
package com.valnero.sess.mvp.model.news;

import android.app.Application;

import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsDatailModel_Factory implements Factory<NewsDatailModel> {
  /**
   * Run after the model is constructed, so member injection happens second and sees a fully
   * constructed object.
   */
  private final MembersInjector<NewsDatailModel> newsDatailModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewsDatailModel_Factory(
      MembersInjector<NewsDatailModel> newsDatailModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.newsDatailModelMembersInjector = newsDatailModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a fresh model each time, because nothing produced here is stored by the factory.
   */
  @Override
  public NewsDatailModel get() {
    return MembersInjectors.injectMembers(
        newsDatailModelMembersInjector,
        new NewsDatailModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static shortcut that builds the factory from the same injector and providers the constructor
   * takes.
   */
  public static Factory<NewsDatailModel> create(
      MembersInjector<NewsDatailModel> newsDatailModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewsDatailModel_Factory(
        newsDatailModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
