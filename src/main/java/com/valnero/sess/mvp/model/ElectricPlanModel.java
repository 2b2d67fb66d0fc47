/*
 * Reads and adds electricity plans through the user service of the injected ServiceManager. Both
 * calls return the service's Observable as it is. The model is activity-scoped and drops its Gson
 * and Application references in onDestory, after the base class tears down.
 */
package com.valnero.sess.mvp.model;

import android.app.Application;

import com.valnero.sess.mvp.contract.ElectricPlanContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.entity.ElectCheckEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ElectricPlanModel extends BaseModel<ServiceManager, CacheManager> implements ElectricPlanContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ElectricPlanModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Forwards userId and dateStr unchanged. The date format is whatever the user service expects,
     * with no checks here.
     */
    public Observable<ElectCheckEntity> getElectPlan(String userId, String dateStr) {
        return mServiceManager.getUserService().getElectPlan(userId,dateStr);
    }

    /**
     * Submits a plan for planDate with a memo and a dataInfo string, and emits the server's
     * BaseJson reply. Errors reach subscribers through the Observable.
     */
    public Observable<BaseJson> addElectPlan(String userId, String mem, String planDate, String dataInfo) {
        return mServiceManager.getUserService().addElectPlan(userId,mem,planDate,dataInfo);
    }

    @Override
    public void onDestory() {
        // Calls the base teardown before nulling fields, so the model holds no Application or Gson
        // once its activity is gone.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }


}
