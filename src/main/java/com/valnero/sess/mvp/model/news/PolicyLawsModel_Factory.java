/*
 * Supplies PolicyLawsModel objects to Dagger. The providers stored at construction are consulted
 * only inside get(), which creates a new model from a ServiceManager, CacheManager, Gson and
 * Application and then passes it through the members injector. The CacheManager given here backs
 * the model's cached law-list pages and banner entries.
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

public final class PolicyLawsModel_Factory implements Factory<PolicyLawsModel> {
  /**
   * Runs after the constructor, so member injection sees a model whose constructor has already
   * completed.
   */
  private final MembersInjector<PolicyLawsModel> policyLawsModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PolicyLawsModel_Factory(
      MembersInjector<PolicyLawsModel> policyLawsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.policyLawsModelMembersInjector = policyLawsModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No caching in this factory: each call builds and returns a separate PolicyLawsModel.
   */
  @Override
  public PolicyLawsModel get() {
    return MembersInjectors.injectMembers(
        policyLawsModelMembersInjector,
        new PolicyLawsModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Builds the factory exactly as the constructor does, with the arguments in the same order.
   */
  public static Factory<PolicyLawsModel> create(
      MembersInjector<PolicyLawsModel> policyLawsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PolicyLawsModel_Factory(
        policyLawsModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
