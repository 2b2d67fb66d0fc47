/*
 * Creates PhoneLoginModel objects for Dagger. Each get() asks all four providers for a value,
 * passes them to the model's constructor, and then hands the new object to the members injector.
 * Nothing is cached in the factory itself, so every get() yields a fresh model unless an outer
 * scoping wrapper reuses one. The static create method only packages its five arguments into a new
 * factory.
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

public final class PhoneLoginModel_Factory implements Factory<PhoneLoginModel> {
  /**
   * Applied to each model after construction to fill any injectable fields or methods it declares.
   */
  private final MembersInjector<PhoneLoginModel> phoneLoginModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PhoneLoginModel_Factory(MembersInjector<PhoneLoginModel> phoneLoginModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.phoneLoginModelMembersInjector = phoneLoginModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhoneLoginModel get() {
    // Provider values are fetched in constructor-parameter order (service manager, cache manager,
    // Gson, Application), and the model returned is the one that has passed through member
    // injection.
    return MembersInjectors.injectMembers(
        phoneLoginModelMembersInjector,
        new PhoneLoginModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point with the same five arguments as the constructor, kept so callers need not
   * use the constructor directly.
   */
  public static Factory<PhoneLoginModel> create(
      MembersInjector<PhoneLoginModel> phoneLoginModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhoneLoginModel_Factory(
        phoneLoginModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
