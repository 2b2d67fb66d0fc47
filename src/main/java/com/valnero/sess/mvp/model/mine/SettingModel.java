/*
 * Data layer for the settings screen. It keeps the injected Gson and Application beside the base
 * model's managers. getAppInfo points the URL manager's "update" domain at a fixed server and then
 * returns the user service's app-info Observable, and onDestory clears the kept references after
 * the base teardown.
 */
package com.valnero.sess.mvp.model.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.SettingContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.AppUpdateEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import rx.Observable;

/**
 * 功能描述：设置页面
 */
@ActivityScope
public class SettingModel extends BaseModel<ServiceManager, CacheManager> implements SettingContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SettingModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    public Observable<AppUpdateEntity> getAppInfo(String versionCode) {
        // The domain is registered before the Observable is returned, so the mapping is already in
        // place when a subscriber triggers the request. Calling this again just overwrites the
        // same "update" key.
        RetrofitUrlManager.getInstance().putDomain("update", "https://update-server.example/");
        return mServiceManager.getUserService().getAppInfo();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }
}
