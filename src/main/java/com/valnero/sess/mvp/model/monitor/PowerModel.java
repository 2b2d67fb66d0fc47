/*
 * Model behind PowerContract with no requests of its own. The service and cache managers reach
 * BaseModel through the constructor, while the Gson and Application are kept here until onDestory.
 */
package com.valnero.sess.mvp.model.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.monitor.PowerContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class PowerModel extends BaseModel<ServiceManager, CacheManager> implements PowerContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PowerModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestory() {
        // Teardown order: BaseModel first, then both fields are set to null, after which they must
        // not be accessed.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }
}
