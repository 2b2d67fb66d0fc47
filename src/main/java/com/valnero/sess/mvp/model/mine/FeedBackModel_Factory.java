/*
 * Dagger factory for FeedBackModel. create collects a members injector and providers for the four
 * constructor dependencies. Every get call requests a value from each provider, builds the model,
 * and applies member injection before handing it back. The factory retains nothing between calls,
 * so each get returns a fresh FeedBackModel.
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

public final class FeedBackModel_Factory implements Factory<FeedBackModel> {
  private final MembersInjector<FeedBackModel> feedBackModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only records the injector and providers. Dependency values are obtained lazily in get.
   */
  public FeedBackModel_Factory(
      MembersInjector<FeedBackModel> feedBackModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.feedBackModelMembersInjector = feedBackModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are invoked in constructor parameter order. The members injector receives the
   * model only after the constructor has assigned the Gson and Application fields.
   */
  @Override
  public FeedBackModel get() {
    return MembersInjectors.injectMembers(
        feedBackModelMembersInjector,
        new FeedBackModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static counterpart to the constructor with the same parameters. Its arguments are not checked,
   * so a null provider is noticed only when get runs.
   */
  public static Factory<FeedBackModel> create(
      MembersInjector<FeedBackModel> feedBackModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FeedBackModel_Factory(
        feedBackModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
