/*
 * Supplies MsgListModel instances by implementing Dagger's Factory. The five inputs are stored
 * once. Each get() pulls values from the service manager, cache manager, Gson and application
 * providers, builds a new MsgListModel, and applies the members injector to it before returning
 * it. Since nothing is cached here, repeated get() calls give separate instances.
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

public final class MsgListModel_Factory implements Factory<MsgListModel> {
  /**
   * This injector is applied to every model this factory creates.
   */
  private final MembersInjector<MsgListModel> msgListModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MsgListModel_Factory(
      MembersInjector<MsgListModel> msgListModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.msgListModelMembersInjector = msgListModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MsgListModel get() {
    // Each provider is queried once per call, in constructor parameter order. The model comes back
    // from injectMembers.
    return MembersInjectors.injectMembers(
        msgListModelMembersInjector,
        new MsgListModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * This static method does the same as the constructor.
   */
  public static Factory<MsgListModel> create(
      MembersInjector<MsgListModel> msgListModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MsgListModel_Factory(
        msgListModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
