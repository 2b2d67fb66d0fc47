/*
 * Supplies PdfModel instances as a Dagger Factory. The providers and the members injector are set
 * once, through the constructor or create. Each get() reads the four constructor providers,
 * creates a new PdfModel, and applies the members injector before returning it. The factory does
 * not cache a model between calls.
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

public final class PdfModel_Factory implements Factory<PdfModel> {
  /**
   * This injector runs on every new PdfModel after construction.
   */
  private final MembersInjector<PdfModel> pdfModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PdfModel_Factory(
      MembersInjector<PdfModel> pdfModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.pdfModelMembersInjector = pdfModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PdfModel get() {
    // Values are taken in constructor parameter order. A fresh model is returned on every call.
    return MembersInjectors.injectMembers(
        pdfModelMembersInjector,
        new PdfModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * This static method does the same as the constructor.
   */
  public static Factory<PdfModel> create(
      MembersInjector<PdfModel> pdfModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PdfModel_Factory(
        pdfModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
