/*
 * Model for the metering screen. It fetches a page of metering data for an organization through
 * the user service of its inherited ServiceManager. The Gson and Application it keeps are released
 * in onDestory, after the parent teardown.
 */
package com.valnero.sess.mvp.model.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.MeteringContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.MeteringEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MeteringModel extends BaseModel<ServiceManager, CacheManager> implements MeteringContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MeteringModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        // BaseModel receives the service and cache managers. getMeteringInfo below reaches the
        // service manager through the inherited mServiceManager field.
        super(serviceManager, cacheManager);

        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }

    public Observable<MeteringEntity> getMeteringInfo(String orgId, int orgType, String pageNo, String pageSize, boolean isSel) {
        // orgId, orgType, pageNo and pageSize go to the user service in that order, with the page
        // values left as strings. The Observable it returns is passed back with no mapping.
        return mServiceManager.getUserService().getMeteringInfo(orgId,orgType,pageNo,pageSize);
    }
}
