/*
 * Dagger factory for SelUrlModel. The static create call bundles a members injector and four
 * providers into a factory. Each get then asks every provider for a value, passes them to the
 * constructor, and applies member injection to the new object before returning it. No instance is
 * kept here, so every get call yields a separate model.
 */
package com.valnero.sess.mvp.model.login;

import android.app.Application;

import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelUrlModel_Factory implements Factory<SelUrlModel> {
  private final MembersInjector<SelUrlModel> selUrlModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the injector and providers; no provider is asked for a value until get runs.
   */
  public SelUrlModel_Factory(
      MembersInjector<SelUrlModel> selUrlModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.selUrlModelMembersInjector = selUrlModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are read in the constructor's parameter order: service manager, cache manager,
   * Gson, Application. Member injection happens after construction, so injected fields are still
   * unset while the constructor body runs.
   */
  @Override
  public SelUrlModel get() {
    return MembersInjectors.injectMembers(
        selUrlModelMembersInjector,
        new SelUrlModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Equivalent to calling the constructor. Nothing checks the providers for null, so a null one
   * only surfaces as a NullPointerException when get calls it.
   */
  public static Factory<SelUrlModel> create(
      MembersInjector<SelUrlModel> selUrlModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelUrlModel_Factory(
        selUrlModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
