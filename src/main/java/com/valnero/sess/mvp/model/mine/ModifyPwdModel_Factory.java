/*
 * Dagger factory for ModifyPwdModel. The constructor and create both take a members injector plus
 * providers for the service manager, cache manager, Gson and Application, and get() combines them
 * into a model. Because get() calls every provider and the model constructor on each use, repeated
 * calls yield separate instances unless the caller keeps one.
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

public final class ModifyPwdModel_Factory implements Factory<ModifyPwdModel> {
  /**
   * Runs on each freshly built model to complete field and method injection before it is handed
   * out.
   */
  private final MembersInjector<ModifyPwdModel> modifyPwdModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ModifyPwdModel_Factory(
      MembersInjector<ModifyPwdModel> modifyPwdModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.modifyPwdModelMembersInjector = modifyPwdModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ModifyPwdModel get() {
    // The four providers are read in the order the ModifyPwdModel constructor declares its
    // parameters. injectMembers then returns the model it was given after injecting it.
    return MembersInjectors.injectMembers(
        modifyPwdModelMembersInjector,
        new ModifyPwdModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<ModifyPwdModel> create(
      MembersInjector<ModifyPwdModel> modifyPwdModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ModifyPwdModel_Factory(
        modifyPwdModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
