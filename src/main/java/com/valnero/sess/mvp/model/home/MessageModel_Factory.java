/*
 * Supplies MessageModel instances through Dagger's Factory interface. The providers and the
 * members injector are fixed at construction, either directly or through create. get() creates a
 * new MessageModel from the four constructor providers on every call, then lets the members
 * injector fill any remaining injected members. No model is cached by the factory.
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

public final class MessageModel_Factory implements Factory<MessageModel> {
  /**
   * This injector is applied after construction, so constructor arguments are already set when it
   * runs.
   */
  private final MembersInjector<MessageModel> messageModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageModel_Factory(
      MembersInjector<MessageModel> messageModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.messageModelMembersInjector = messageModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageModel get() {
    // Provider values are fetched in constructor parameter order. The result is the model instance
    // that injectMembers returns.
    return MembersInjectors.injectMembers(
        messageModelMembersInjector,
        new MessageModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * The static create returns a new factory, just as the constructor does.
   */
  public static Factory<MessageModel> create(
      MembersInjector<MessageModel> messageModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageModel_Factory(
        messageModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
