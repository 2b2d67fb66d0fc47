/*
 * Dagger factory for HelperModel. create gathers a members injector and providers for the four
 * constructor dependencies. Each get draws a value from every provider, builds the model, and
 * applies member injection before returning it. Nothing is retained between calls, so every get
 * returns its own HelperModel.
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

public final class HelperModel_Factory implements Factory<HelperModel> {
  private final MembersInjector<HelperModel> helperModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the injector and providers without calling any of them.
   */
  public HelperModel_Factory(
      MembersInjector<HelperModel> helperModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.helperModelMembersInjector = helperModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Providers are read in constructor order. Member injection runs last, after the constructor has
   * set the Gson and Application fields.
   */
  @Override
  public HelperModel get() {
    return MembersInjectors.injectMembers(
        helperModelMembersInjector,
        new HelperModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor. Arguments are not null-checked, so a null provider fails
   * only once get calls it.
   */
  public static Factory<HelperModel> create(
      MembersInjector<HelperModel> helperModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HelperModel_Factory(
        helperModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
