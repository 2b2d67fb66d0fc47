/*
 * Adapts CacheModule.provideCommonService to the Factory interface. It holds the module and an
 * RxCache provider, and it resolves the RxCache only when get is called.
 */
package com.valnero.sess.di.module;

import com.valnero.sess.mvp.model.api.cache.CommonCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.rx_cache.internal.RxCache;

import javax.inject.Provider;

public final class CacheModule_ProvideCommonServiceFactory implements Factory<CommonCache> {
  private final CacheModule module;

  private final Provider<RxCache> rxCacheProvider;

  public CacheModule_ProvideCommonServiceFactory(CacheModule module, Provider<RxCache> rxCacheProvider) {
    this.module = module;
    this.rxCacheProvider = rxCacheProvider;
  }

  @Override
  public CommonCache get() {
    // On every get, this fetches RxCache from its provider and calls the module again. There is no
    // memoizing here, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideCommonService(rxCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonCache> create(CacheModule module, Provider<RxCache> rxCacheProvider) {
    return new CacheModule_ProvideCommonServiceFactory(module, rxCacheProvider);
  }

  /** Proxies {@link CacheModule#provideCommonService(RxCache)}. */
  public static CommonCache proxyProvideCommonService(CacheModule instance, RxCache rxCache) {
    // Unlike get, this calls the module directly and applies no null check to the result.
    return instance.provideCommonService(rxCache);
  }
}
