/*
 * Adapts ServiceModule.provideDownloadService to the Factory interface. It resolves a Retrofit
 * from its provider and passes it to the module to obtain a DownloadService.
 */
package com.valnero.sess.di.module;

import com.valnero.sess.mvp.model.api.service.DownloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideDownloadServiceFactory implements Factory<DownloadService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideDownloadServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DownloadService get() {
    // Retrofit is fetched and the module called on every get, with no memoizing here. A null
    // service throws NullPointerException.
    return Preconditions.checkNotNull(module.provideDownloadService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadService> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideDownloadServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideDownloadService(Retrofit)}. */
  public static DownloadService proxyProvideDownloadService(ServiceModule instance, Retrofit retrofit) {
    // Calls the module directly, and unlike get it does not reject a null result.
    return instance.provideDownloadService(retrofit);
  }
}
