/*
 * Model for company selection. It asks the user service of its inherited ServiceManager for a
 * company's meter list and returns that Observable. The Gson and Application it holds are released
 * in onDestory.
 */
package com.valnero.sess.mvp.model.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.SelCompanyContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.MeterListEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SelCompanyModel extends BaseModel<ServiceManager, CacheManager> implements SelCompanyContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SelCompanyModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestory() {
        // The parent teardown runs first. Afterwards the model holds no Gson or Application
        // reference.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }

    public Observable<MeterListEntity> getSelSource(String corpCode, boolean isSelSource) {
        // The corporate code goes straight to the user service. Its Observable of MeterListEntity
        // is returned as is, with no caching through the CacheManager.
        return mServiceManager.getUserService().getSelSource(corpCode);
    }
}
