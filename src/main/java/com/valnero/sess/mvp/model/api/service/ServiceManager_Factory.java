/*
 * Dagger Factory for ServiceManager. It stores one provider per constructor argument and, on each
 * get call, asks all three providers for an instance and passes them in constructor order to build
 * a fresh ServiceManager. The static create method only wraps the constructor.
 */
package com.valnero.sess.mvp.model.api.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceManager_Factory implements Factory<ServiceManager> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  public ServiceManager_Factory(
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<DownloadService> downloadServiceProvider) {  
    this.commonServiceProvider = commonServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.downloadServiceProvider = downloadServiceProvider;
  }

  @Override
  public ServiceManager get() {  
    // Each get call invokes Provider.get on all three providers, so the services passed in are
    // whatever those providers return at that moment.
    return new ServiceManager(
        commonServiceProvider.get(), userServiceProvider.get(), downloadServiceProvider.get());
  }

  public static Factory<ServiceManager> create(
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<DownloadService> downloadServiceProvider) {
    return new ServiceManager_Factory(commonServiceProvider, userServiceProvider, downloadServiceProvider);
  }
}
