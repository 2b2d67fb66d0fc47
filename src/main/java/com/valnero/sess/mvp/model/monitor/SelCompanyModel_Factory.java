/*
 * Builds SelCompanyModel instances for Dagger. The constructor and create() only store one members
 * injector and four providers, and nothing is resolved until get() is called. Each get() asks the
 * providers for a ServiceManager, CacheManager, Gson and Application, passes them to the
 * SelCompanyModel constructor, then runs the members injector on the new object and returns it.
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

public final class SelCompanyModel_Factory implements Factory<SelCompanyModel> {
  /**
   * Applied after construction, so any member injection on SelCompanyModel happens once the
   * constructor has already run.
   */
  private final MembersInjector<SelCompanyModel> selCompanyModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelCompanyModel_Factory(
      MembersInjector<SelCompanyModel> selCompanyModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.selCompanyModelMembersInjector = selCompanyModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Creates a new instance on every call, and this factory keeps no reference to what it returns.
   */
  @Override
  public SelCompanyModel get() {
    return MembersInjectors.injectMembers(
        selCompanyModelMembersInjector,
        new SelCompanyModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point that gives the same result as calling the constructor with these five
   * arguments.
   */
  public static Factory<SelCompanyModel> create(
      MembersInjector<SelCompanyModel> selCompanyModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelCompanyModel_Factory(
        selCompanyModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
