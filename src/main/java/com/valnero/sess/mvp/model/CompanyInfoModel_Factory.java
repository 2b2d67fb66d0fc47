/*
 * Builds CompanyInfoModel for Dagger. Each get() takes a fresh value from all four providers,
 * calls the constructor, then runs the members injector on the new object. create() only wraps the
 * given injector and providers, and nothing is resolved until get() is called. No instance is kept
 * here, so any single-instance scoping must come from whatever wraps this factory.
 */
package com.valnero.sess.mvp.model;

import android.app.Application;

import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A provider factory for {@link CompanyInfoModel}.
 *
 * @see <a href="https://google.github.io/dagger/users-guide.html">Dagger 2 User's Guide</a>
 */
public final class CompanyInfoModel_Factory implements Factory<CompanyInfoModel> {
  /**
   * Runs after construction to fill any fields or methods marked for injection on the new model.
   */
  private final MembersInjector<CompanyInfoModel> companyInfoModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CompanyInfoModel_Factory(
      MembersInjector<CompanyInfoModel> companyInfoModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.companyInfoModelMembersInjector = companyInfoModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CompanyInfoModel get() {
    // Providers are read in constructor order: service manager, cache manager, Gson, Application.
    // injectMembers then injects into the new instance and returns it.
    return MembersInjectors.injectMembers(
        companyInfoModelMembersInjector,
        new CompanyInfoModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * A static entry point that needs the same five dependencies as the constructor. It builds a new
   * factory on every call.
   */
  public static Factory<CompanyInfoModel> create(
      MembersInjector<CompanyInfoModel> companyInfoModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CompanyInfoModel_Factory(
        companyInfoModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
