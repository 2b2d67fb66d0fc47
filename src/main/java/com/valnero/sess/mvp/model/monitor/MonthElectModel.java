/*
 * Model behind MonthElectContract that declares no data calls. The injection graph supplies the
 * service and cache managers, which go to BaseModel, and a Gson and the Application, which
 * onDestory clears.
 */
package com.valnero.sess.mvp.model.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.monitor.MonthElectContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MonthElectModel extends BaseModel<ServiceManager, CacheManager> implements MonthElectContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MonthElectModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestory() {
        // The parent teardown runs before the fields are nulled. Once it returns, neither field
        // may be used.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }
}
