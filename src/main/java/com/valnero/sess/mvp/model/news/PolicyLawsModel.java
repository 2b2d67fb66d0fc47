package com.valnero.sess.mvp.model.news;

import android.app.Application;

import com.valnero.sess.mvp.contract.PolicyLawsContract;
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
public class PolicyLawsModel extends BaseModel<ServiceManager, CacheManager> implements PolicyLawsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PolicyLawsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    public Observable<NewsListEntity> getNewsLawsList(String state, String topState, String newsTypeCode, String orderBy, String pageNo, String pageSize,boolean update) {
        Observable<NewsListEntity> observable = mServiceManager.getUserService().getNewsLawsList(state, topState,newsTypeCode,orderBy,pageNo,pageSize);
        // The cache key is (pageNo, newsTypeCode), so pages of the same type are stored separately.
        // state, topState, orderBy and pageSize are not in the key. If update is true, the whole
        // provider's cache is evicted, not only this page.
        return   mCacheManager.getCommonCache().getNewsLawsList(observable,new DynamicKeyGroup(pageNo,newsTypeCode),new EvictProvider(update));
    }

    public Observable<BannerEntity> getNewsBanner(String newsTypeCode, boolean update) {
        Observable<BannerEntity> observable = mServiceManager.getUserService().getNewsBanner(newsTypeCode);
        // The banner cache is per newsTypeCode. If update is true, only that type's entry is
        // evicted and fetched again.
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
