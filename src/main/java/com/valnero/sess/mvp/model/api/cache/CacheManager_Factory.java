/*
 * Dagger Factory that builds a new CacheManager on every get call, taking a CommonCache from the
 * supplied provider at that time. The static create method only wraps the constructor.
 */
package com.valnero.sess.mvp.model.api.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheManager_Factory implements Factory<CacheManager> {
  private final Provider<CommonCache> commonCacheProvider;

  public CacheManager_Factory(Provider<CommonCache> commonCacheProvider) {  
    this.commonCacheProvider = commonCacheProvider;
  }

  @Override
  public CacheManager get() {  
    return new CacheManager(commonCacheProvider.get());
  }

  public static Factory<CacheManager> create(Provider<CommonCache> commonCacheProvider) {
    return new CacheManager_Factory(commonCacheProvider);
  }
}
