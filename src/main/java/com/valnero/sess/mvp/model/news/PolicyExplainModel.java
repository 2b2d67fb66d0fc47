package com.valnero.sess.mvp.model.news;

import android.app.Application;

import com.valnero.sess.mvp.contract.PolicyExplainContract;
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

@ActivityScope
public class PolicyExplainModel extends BaseModel<ServiceManager, CacheManager> implements PolicyExplainContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PolicyExplainModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    public Observable<NewsListEntity> getNewsReadList(String state, String topState, String newsTypeCode, String orderBy, String pageNo, String pageSize,boolean update) {
        Observable<NewsListEntity> observable = mServiceManager.getUserService().getNewsReadList(state, topState,newsTypeCode,orderBy,pageNo,pageSize);
        // Entries are keyed by (pageNo, newsTypeCode), so each page of one type is a separate
        // entry. state, topState, orderBy and pageSize do not affect the key. If update is true,
        // all entries of this provider are evicted before reloading.
        return   mCacheManager.getCommonCache().getNewsReadList(observable,new DynamicKeyGroup(pageNo,newsTypeCode),new EvictProvider(update));
    }

    public Observable<BannerEntity> getNewsBanner(String newsTypeCode, boolean update) {
        Observable<BannerEntity> observable = mServiceManager.getUserService().getNewsBanner(newsTypeCode);
        // The banner is keyed by newsTypeCode alone. If update is true, only that type's cached
        // banner is evicted.
        return   mCacheManager.getCommonCache().getNewsBanner(observable,new DynamicKey(newsTypeCode),new EvictDynamicKey(update));
    }

    /**
     * Releases the Gson and Application references after the base teardown.
     */
    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }
}
