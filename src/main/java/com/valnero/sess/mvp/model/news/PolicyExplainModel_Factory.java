/*
 * Dagger factory for PolicyExplainModel. It stores a members injector and providers for
 * ServiceManager, CacheManager, Gson and Application. get() resolves each provider, calls the
 * PolicyExplainModel constructor with the results and then runs the members injector on the new
 * object. The CacheManager passed in is the one the model later uses to cache its read-list pages
 * and banners.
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

public final class PolicyExplainModel_Factory implements Factory<PolicyExplainModel> {
  /**
   * Applied once per created model, after construction, through MembersInjectors.injectMembers,
   * which returns the same instance it was given.
   */
  private final MembersInjector<PolicyExplainModel> policyExplainModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PolicyExplainModel_Factory(
      MembersInjector<PolicyExplainModel> policyExplainModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.policyExplainModelMembersInjector = policyExplainModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * All four providers are asked again on every call, and a new model is returned each time.
   */
  @Override
  public PolicyExplainModel get() {
    return MembersInjectors.injectMembers(
        policyExplainModelMembersInjector,
        new PolicyExplainModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static counterpart of the constructor that takes the same five arguments and returns them
   * wrapped as a Factory.
   */
  public static Factory<PolicyExplainModel> create(
      MembersInjector<PolicyExplainModel> policyExplainModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PolicyExplainModel_Factory(
        policyExplainModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
