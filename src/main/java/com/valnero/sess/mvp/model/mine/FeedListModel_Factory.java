/*
 * Dagger factory for FeedListModel. create stores the members injector and providers for the
 * service manager, cache manager, Gson and Application. Each get call asks every provider for a
 * value, constructs the model, then runs member injection on it before returning. No instance is
 * kept, so each get call creates a new model.
 */
package com.valnero.sess.mvp.model.mine;

import android.app.Application;

import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedListModel_Factory implements Factory<FeedListModel> {
  private final MembersInjector<FeedListModel> feedListModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the five arguments; no provider is asked for anything until get.
   */
  public FeedListModel_Factory(
      MembersInjector<FeedListModel> feedListModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.feedListModelMembersInjector = feedListModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The provider values must follow FeedListModel's constructor order. Member injection is applied
   * to the finished object, so it cannot affect constructor logic.
   */
  @Override
  public FeedListModel get() {
    return MembersInjectors.injectMembers(
        feedListModelMembersInjector,
        new FeedListModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Equivalent to the public constructor. Nothing is validated, so a null provider is only
   * discovered when get dereferences it.
   */
  public static Factory<FeedListModel> create(
      MembersInjector<FeedListModel> feedListModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FeedListModel_Factory(
        feedListModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
