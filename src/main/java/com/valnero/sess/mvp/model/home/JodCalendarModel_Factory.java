/*
 * Supplies JodCalendarModel instances by implementing Dagger's Factory. The constructor and the
 * static create both only store five providers and a members injector. Each get() reads the four
 * constructor providers, builds a fresh model and then runs the members injector over it. get()
 * keeps no instance, so any reuse within an activity must come from the scope handling around this
 * factory.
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

public final class JodCalendarModel_Factory implements Factory<JodCalendarModel> {
  /**
   * This injector is applied to every new model after construction, covering injected members
   * beyond the constructor arguments.
   */
  private final MembersInjector<JodCalendarModel> jodCalendarModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JodCalendarModel_Factory(
      MembersInjector<JodCalendarModel> jodCalendarModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.jodCalendarModelMembersInjector = jodCalendarModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JodCalendarModel get() {
    // Each call makes a new model. The providers are read in parameter order: service manager,
    // cache manager, Gson, application. The instance that injectMembers returns is the result.
    return MembersInjectors.injectMembers(
        jodCalendarModelMembersInjector,
        new JodCalendarModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Gives the same factory as the constructor, as a static entry point taking the same arguments.
   */
  public static Factory<JodCalendarModel> create(
      MembersInjector<JodCalendarModel> jodCalendarModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new JodCalendarModel_Factory(
        jodCalendarModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
