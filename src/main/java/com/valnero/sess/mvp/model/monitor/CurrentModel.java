/*
 * Model behind CurrentContract with no data calls of its own. The injection graph builds it with
 * the service and cache managers, which go to BaseModel, plus a Gson and the Application, and
 * onDestory later lets go of those two.
 */
package com.valnero.sess.mvp.model.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.monitor.CurrentContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class CurrentModel extends BaseModel<ServiceManager, CacheManager> implements CurrentContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CurrentModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestory() {
        // The parent teardown runs first. Afterwards both fields are null, so nothing in this
        // model may use them again.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }
}
