/*
 * Supplies a UserService for injection: get() takes a Retrofit from the provider, passes it to
 * ServiceModule.provideUserService and returns the result. create wraps a module and a provider.
 * proxyProvideUserService calls the module method directly.
 */
package com.valnero.sess.di.module;

import com.valnero.sess.mvp.model.api.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideUserServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // A null from provideUserService throws a NullPointerException with this message. The direct
    // proxy below skips this check.
    return Preconditions.checkNotNull(module.provideUserService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserService> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideUserService(Retrofit)}. */
  public static UserService proxyProvideUserService(ServiceModule instance, Retrofit retrofit) {
    return instance.provideUserService(retrofit);
  }
}
