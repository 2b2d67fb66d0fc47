package com.valnero.sess.mvp.model.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.MineContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Activity-scoped model of the legacy "Mine" page. Its presenter only logs out, which clears the
 * saved login locally, so no request goes through here.
 */
@ActivityScope
public class MineModel extends BaseModel<ServiceManager, CacheManager> implements MineContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MineModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestory() {
        // Base teardown first, then the Gson and Application references are dropped.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }
}
