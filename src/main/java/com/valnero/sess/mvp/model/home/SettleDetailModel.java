/*
 * Activity-scoped model for a settlement detail screen whose single request, getPdfPath, sends a
 * settlement number and type to the user service and returns that Observable unsubscribed. Gson
 * and Application are kept until onDestory releases them after the base teardown.
 */
package com.valnero.sess.mvp.model.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.SettleDetailContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SettleDetailModel extends BaseModel<ServiceManager,CacheManager> implements SettleDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SettleDetailModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * settleNo fills the first position of the service call and type the second; neither is
     * checked or transformed here.
     */
    public Observable<BaseJson> getPdfPath(String settleNo, String type) {
        return mServiceManager.getUserService().getPdfPath(settleNo,type);
    }

    @Override
    public void onDestory() {
        // The base class is torn down before the local references are cleared.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }
}
