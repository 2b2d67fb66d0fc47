/*
 * Data layer for the pending-settlement list. The injected constructor stores Gson and Application
 * beside the base model's managers. getSettleList passes its paging and filter arguments through
 * to the user service's list request and returns that Observable, and onDestory clears the stored
 * references after the base teardown.
 */
package com.valnero.sess.mvp.model.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.mine.SettleResultContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.MeListEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

/**
 * 功能描述：待结算界面
 */
@ActivityScope
public class SettleResultModel extends BaseModel<ServiceManager, CacheManager> implements SettleResultContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public SettleResultModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }

    //获取我的  可结算
    public Observable<MeListEntity> getSettleList(String token, String type,String statueType, int pageSize, String batch, int source,int pageVersion) {
        // All seven arguments go to the service's getMeList unchanged and in the same order. The
        // model does no checking of pageSize, batch or the other paging values before sending
        // them.
        return mServiceManager.getUserService().getMeList(token, type,statueType, pageSize, batch, source,pageVersion);
    }
}
