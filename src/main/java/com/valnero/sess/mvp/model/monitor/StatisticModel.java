/*
 * Model for the history query screens. Each query method forwards its arguments to the user
 * service from the inherited service manager and returns that Observable unchanged, without using
 * the cache manager. The injected Gson and Application are held until onDestory clears them.
 */
package com.valnero.sess.mvp.model.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.StatisticContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.CurrnentElectEntity;
import com.valnero.sess.mvp.model.entity.MonitorEntity;
import com.valnero.sess.mvp.model.entity.MonitorMonthEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

/**
 * 历史查询
 */
@ActivityScope
public class StatisticModel extends BaseModel<ServiceManager, CacheManager> implements StatisticContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public StatisticModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * @param uid
     * @param memberId
     * @param psize    页数量
     * @param page     当前页的页数
     * @param time     查询时间
     * @param cid      企业id
     */
    public Observable<MonitorEntity> getElectList(String uid, String memberId, String psize, String page, String time, String cid) {
        // The service receives psize before page, matching this method's own parameter order.
        // getElectMonthList below takes page before psize, so callers must follow each signature
        // separately.
        Observable<MonitorEntity> observable = mServiceManager.getUserService().getElectList(uid, memberId, psize, page, time, cid);
        return observable;
    }

    public Observable<MonitorMonthEntity> getElectMonthList(String uid, String memberId, String page, String psize, String time, String cid) {
        Observable<MonitorMonthEntity> entityObservable = mServiceManager.getUserService().getElectMonthList(uid, memberId, page, psize, time, cid);
        return entityObservable;
    }


    /**
     * @param uid 用户ID
     */
    public Observable<CurrnentElectEntity> getCurrentElect(String uid) {
        // Only the user id is sent, so no page, time or company filter applies to this query.
        return mServiceManager.getUserService().getCurrentElect(uid);
    }

    /**
     * Superclass cleanup runs first and then both fields are cleared, so no code may use mGson or
     * mApplication after this call.
     */
    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }
}
