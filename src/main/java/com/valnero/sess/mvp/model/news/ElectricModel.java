package com.valnero.sess.mvp.model.news;

import android.app.Application;

import com.valnero.sess.mvp.contract.ElectricContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.BannerEntity;
import com.valnero.sess.mvp.model.entity.NewsListEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import io.rx_cache.DynamicKey;
import io.rx_cache.DynamicKeyGroup;
import io.rx_cache.EvictDynamicKey;
import io.rx_cache.EvictProvider;

import javax.inject.Inject;

import rx.Observable;

/**
 * 用来存储需要的数据
 */
@ActivityScope
public class ElectricModel extends BaseModel<ServiceManager, CacheManager> implements ElectricContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ElectricModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     *
     * @param state
     * @param topState
     * @param newsTypeCode
     * @param orderBy
     * @param pageNo
     * @param pageSize
     * @param update
     */
    public Observable<NewsListEntity> getNewsElectList(String state, String topState, String newsTypeCode, String orderBy, String pageNo, String pageSize,boolean update) {
        Observable<NewsListEntity> observable = mServiceManager.getUserService().getNewsList(state, topState,newsTypeCode,orderBy,pageNo,pageSize);
        // The cache key is the pair (pageNo, newsTypeCode), so page 1 and page 2 of the same type
        // are stored apart. state, topState, orderBy and pageSize are not part of the key. If
        // update is true, every stored entry of this provider is evicted, not only this page.
        return   mCacheManager.getCommonCache().getNewsElectList(observable,new DynamicKeyGroup(pageNo,newsTypeCode),new EvictProvider(update));
    }

    public Observable<BannerEntity> getNewsBanner(String newsTypeCode, boolean update) {
        Observable<BannerEntity> observable = mServiceManager.getUserService().getNewsBanner(newsTypeCode);
        // The banner is cached per newsTypeCode. If update is true, only that type's entry is
        // evicted before it is fetched again.
        return   mCacheManager.getCommonCache().getNewsBanner(observable,new DynamicKey(newsTypeCode),new EvictDynamicKey(update));
    }

    /**
     * Clears the Gson and Application references after the base teardown.
     */
    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }
}
