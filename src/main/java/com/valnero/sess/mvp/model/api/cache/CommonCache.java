/*
 * Declares RxCache providers. Each method takes the network Observable, a key and an eviction
 * flag, and returns an Observable that serves the stored value while its LifeCache period lasts.
 * DynamicKey methods keep one entry per key value, and DynamicKeyGroup methods keep one entry per
 * key and group pair. EvictProvider clears the whole provider, while EvictDynamicKey clears only
 * the given key.
 */
package com.valnero.sess.mvp.model.api.cache;

import com.valnero.sess.mvp.model.entity.BannerEntity;
import com.valnero.sess.mvp.model.entity.IssueEntity;
import com.valnero.sess.mvp.model.entity.LoginEntity;
import com.valnero.sess.mvp.model.entity.MeterListEntity;
import com.valnero.sess.mvp.model.entity.MeteringEntity;
import com.valnero.sess.mvp.model.entity.NewsListEntity;

import io.rx_cache.DynamicKey;
import io.rx_cache.DynamicKeyGroup;
import io.rx_cache.EvictDynamicKey;
import io.rx_cache.EvictProvider;
import io.rx_cache.Expirable;
import io.rx_cache.LifeCache;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 缓存
 */
public interface CommonCache {

    //需要缓存的字段
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)//注解的意思就是缓存，设置过期时间和时间单位
    Observable<LoginEntity> getIdData(Observable<LoginEntity> data, //第一个参数必须是 以Observable包装的原始数据对象
                                      DynamicKey idLastTime,        //第二个参数为缓存的动态键
                                      EvictProvider evictProvider);   // EvictProvider(清空缓存 true 使用,false 不使用 ） 参数

    /**
     * Expirable(false) keeps these entries from being dropped when the cache reaches its size
     * limit. Together with the 60-day life, issue guidance can stay on disk long after login data
     * (2 minutes) has expired.
     */
    @Expirable(false)
    @LifeCache(duration = 60, timeUnit = TimeUnit.DAYS)
    Observable<IssueEntity> getIssueList(Observable<IssueEntity> meterListObservable,
                                         DynamicKey idLastTime,
                                         EvictProvider evictProvider);

    /**
     * A stored MeterListEntity is returned without a network call for up to 30 days unless it is
     * evicted.
     */
    @LifeCache(duration = 30, timeUnit = TimeUnit.DAYS)
    Observable<MeterListEntity> getSelSource(Observable<MeterListEntity> meterListEntityObservable,
                                             DynamicKey idLastTime,
                                             EvictProvider evictProvider);

    /**
     * This takes EvictDynamicKey instead of EvictProvider, so passing true drops only the entry
     * for idLastTime and leaves other keys of this provider intact.
     */
    @LifeCache(duration = 24, timeUnit = TimeUnit.HOURS)
    Observable<MeteringEntity> getMeteringInfo(Observable<MeteringEntity> MeteringEntityObservable,
                                               DynamicKey idLastTime,
                                               EvictDynamicKey update);

    @LifeCache(duration = 24, timeUnit = TimeUnit.HOURS)
    Observable<BannerEntity> getNewsBanner(Observable<BannerEntity> BannerEntityObservable,
                                           DynamicKey idLastTime,
                                           EvictDynamicKey update);

    /**
     * The three news providers share the same entity type and 24-hour life but are separate
     * methods, so each keeps its own store, and a key here is a group pair rather than a single
     * value.
     */
    @LifeCache(duration = 24, timeUnit = TimeUnit.HOURS)
    Observable<NewsListEntity> getNewsReadList(Observable<NewsListEntity> NewsListEntityObservableObservable,
                                               DynamicKeyGroup dynamicKeyGroup,
                                               EvictProvider evictProvider);

    @LifeCache(duration = 24, timeUnit = TimeUnit.HOURS)
    Observable<NewsListEntity> getNewsLawsList(Observable<NewsListEntity> newsListEntityObservable,
                                               DynamicKeyGroup dynamicKeyGroup,
                                               EvictProvider evictProvider);

    @LifeCache(duration = 24, timeUnit = TimeUnit.HOURS)
    Observable<NewsListEntity> getNewsElectList(Observable<NewsListEntity> newsListEntityObservable,
                                                DynamicKeyGroup dynamicKeyGroup,
                                                EvictProvider evictProvider);

}
