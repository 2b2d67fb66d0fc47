/*
 * Dagger factory that assembles a ModifyDataModel from five inputs. The constructor stores the
 * members injector and the providers for the four constructor arguments, get() builds a model from
 * them, and the static create wraps the same arguments in a new factory. Each call to get() pulls
 * a value from every provider and returns a fresh instance, because nothing is cached here.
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

public final class ModifyDataModel_Factory implements Factory<ModifyDataModel> {
  /**
   * Applied after construction to fill any injected fields or methods of the new model.
   */
  private final MembersInjector<ModifyDataModel> modifyDataModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ModifyDataModel_Factory(
      MembersInjector<ModifyDataModel> modifyDataModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.modifyDataModelMembersInjector = modifyDataModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ModifyDataModel get() {
    // Arguments are drawn in constructor order: service manager, cache manager, Gson, then
    // Application. The members injector then runs on the built model, and that same model is
    // returned.
    return MembersInjectors.injectMembers(
        modifyDataModelMembersInjector,
        new ModifyDataModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<ModifyDataModel> create(
      MembersInjector<ModifyDataModel> modifyDataModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ModifyDataModel_Factory(
        modifyDataModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
