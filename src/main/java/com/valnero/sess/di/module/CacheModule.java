/*
 * Supplies a CommonCache by having the injected RxCache build one for the CommonCache interface,
 * marked Singleton.
 */
package com.valnero.sess.di.module;

import com.valnero.sess.mvp.model.api.cache.CommonCache;

import dagger.Provides;

import io.rx_cache.internal.RxCache;

import javax.inject.Singleton;

/**
 * <pre>
 *     desc   : RxCache注入模块
 * </pre>
 */
@dagger.Module
public class CacheModule {

    @Provides
    @Singleton
    CommonCache provideCommonService(RxCache cache) {
        return cache.using(CommonCache.class);
    }
}
