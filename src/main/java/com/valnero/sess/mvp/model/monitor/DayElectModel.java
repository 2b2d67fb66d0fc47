/*
 * Model for the daily electricity screen. It forwards the daily usage query to the user service of
 * the ServiceManager inherited from BaseModel and returns that Observable as is. The Gson and
 * Application it holds are dropped in onDestory.
 */
package com.valnero.sess.mvp.model.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.monitor.DayElectContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.MonitorElectEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class DayElectModel extends BaseModel<ServiceManager, CacheManager> implements DayElectContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public DayElectModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestory() {
        super.onDestory();
        // Cleared after the parent teardown so the model stops referencing them. Any call that
        // needs them must come before onDestory.
        this.mGson = null;
        this.mApplication = null;
    }

    //日用电量接口
    @Override
    public Observable<MonitorElectEntity> getMonitorElects(String power_name, String start_time, String end_time, String year, String month, String day, String pageNo, String pageSize, String account_code) {
        // All nine string arguments reach the user service in the same order and unchanged, so a
        // null or empty value arrives there exactly as the caller gave it.
        return mServiceManager.getUserService().getMonitorElects(power_name,start_time,end_time,year,month,day,pageNo,pageSize,account_code);
    }
}
