/*
 * Model for the voltage screen that holds the service and cache managers, Gson and the
 * Application, and declares no data methods.
 */
package com.valnero.sess.mvp.model.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.monitor.VoltageContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 存储所需要的数据，给M层需要的数据
 */
@ActivityScope
public class VoltageModel extends BaseModel<ServiceManager, CacheManager> implements VoltageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public VoltageModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Superclass cleanup runs before the two fields are nulled, so the model must not be used
     * after this call.
     */
    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }
}
