/*
 * Dagger factory for ContactServiceModel. create packages the members injector and the four
 * dependency providers. Each get asks all four providers for values in constructor order, builds
 * the model, and hands it to the members injector before returning it. The factory itself caches
 * nothing, so every get produces a new ContactServiceModel.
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

public final class ContactServiceModel_Factory implements Factory<ContactServiceModel> {
  private final MembersInjector<ContactServiceModel> contactServiceModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the injector and providers as final fields; all the work happens in get.
   */
  public ContactServiceModel_Factory(
      MembersInjector<ContactServiceModel> contactServiceModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.contactServiceModelMembersInjector = contactServiceModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Providers are consulted on every call, so a provider that itself creates new objects yields
   * new dependencies per model. Member injection comes after construction, not before.
   */
  @Override
  public ContactServiceModel get() {
    return MembersInjectors.injectMembers(
        contactServiceModelMembersInjector,
        new ContactServiceModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static alternative to the public constructor with identical arguments. It performs no null
   * checks, so a null provider shows up as a NullPointerException only inside get.
   */
  public static Factory<ContactServiceModel> create(
      MembersInjector<ContactServiceModel> contactServiceModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ContactServiceModel_Factory(
        contactServiceModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
