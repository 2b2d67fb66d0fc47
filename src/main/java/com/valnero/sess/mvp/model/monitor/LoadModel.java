/*
 * Model behind LoadContract that defines no requests. The graph injects the service and cache
 * managers, handed to BaseModel, along with a Gson and the Application. onDestory drops the last
 * two.
 */
package com.valnero.sess.mvp.model.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.monitor.LoadContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class LoadModel extends BaseModel<ServiceManager, CacheManager> implements LoadContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoadModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestory() {
        // The BaseModel teardown goes first. After that both fields are null and must not be read.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }
}
