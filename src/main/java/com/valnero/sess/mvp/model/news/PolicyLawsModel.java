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

    public Observable<NewsListEntity> getNewsLawsList(String uid, String memberId, String page, String psize, String time, String cid,boolean update) {
        Observable<NewsListEntity> observable = mServiceManager.getUserService().getNewsLawsList(uid, memberId,page,psize,time,cid);
        // The cache key is (time, page), so pages under the same time are stored separately. uid,
        // memberId, psize and cid are not in the key. If update is true, the whole provider's
        // cache is evicted, not only this page.
        return   mCacheManager.getCommonCache().getNewsLawsList(observable,new DynamicKeyGroup(time,page),new EvictProvider(update));
    }

    public Observable<BannerEntity> getNewsBanner(String cid, boolean update) {
        Observable<BannerEntity> observable = mServiceManager.getUserService().getNewsBanner(cid);
        // The banner cache is per cid. If update is true, only that cid's entry is evicted and
        // fetched again.
        return   mCacheManager.getCommonCache().getNewsBanner(observable,new DynamicKey(cid),new EvictDynamicKey(update));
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
