/*
 * Dagger factory for CompanyMsgModel. create wraps a members injector and providers for the
 * service manager, cache manager, Gson and Application. Each get call draws one fresh value from
 * every provider, constructs the model, then runs member injection on it. The factory keeps no
 * reference to what it builds, so repeated get calls return distinct models.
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

public final class CompanyMsgModel_Factory implements Factory<CompanyMsgModel> {
  private final MembersInjector<CompanyMsgModel> companyMsgModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores its arguments only; no provider is read until get is called.
   */
  public CompanyMsgModel_Factory(
      MembersInjector<CompanyMsgModel> companyMsgModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.companyMsgModelMembersInjector = companyMsgModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The argument order must match CompanyMsgModel's constructor exactly. The members injector runs
   * on the finished object, after the constructor has returned.
   */
  @Override
  public CompanyMsgModel get() {
    return MembersInjectors.injectMembers(
        companyMsgModelMembersInjector,
        new CompanyMsgModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor. It does not validate its arguments, so a null provider
   * fails only later, when get dereferences it.
   */
  public static Factory<CompanyMsgModel> create(
      MembersInjector<CompanyMsgModel> companyMsgModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CompanyMsgModel_Factory(
        companyMsgModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
