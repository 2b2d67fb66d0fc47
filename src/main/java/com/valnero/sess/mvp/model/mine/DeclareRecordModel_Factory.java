/*
 * Dagger factory for DeclareRecordModel. create takes the members injector and providers for the
 * service manager, cache manager, Gson and Application. Each get call pulls one value from each
 * provider, constructs the model with them, and runs member injection on the result. Because the
 * factory holds no built instance, two get calls give two separate models.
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

public final class DeclareRecordModel_Factory implements Factory<DeclareRecordModel> {
  private final MembersInjector<DeclareRecordModel> declareRecordModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores references only. Providers are not called here, so the constructor has no side effects
   * on the dependencies.
   */
  public DeclareRecordModel_Factory(
      MembersInjector<DeclareRecordModel> declareRecordModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.declareRecordModelMembersInjector = declareRecordModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The four provider values must line up with DeclareRecordModel's constructor: service manager,
   * cache manager, Gson, Application. Member injection runs on the already-constructed object.
   */
  @Override
  public DeclareRecordModel get() {
    return MembersInjectors.injectMembers(
        declareRecordModelMembersInjector,
        new DeclareRecordModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Same as invoking the constructor. A null argument is accepted here and fails only when get
   * later calls the provider or the injector.
   */
  public static Factory<DeclareRecordModel> create(
      MembersInjector<DeclareRecordModel> declareRecordModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DeclareRecordModel_Factory(
        declareRecordModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
