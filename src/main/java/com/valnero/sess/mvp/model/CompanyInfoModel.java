/*
 * Fetches company info for an org number through the user service of the injected ServiceManager.
 * It returns that service's Observable unchanged. The model lives in an activity scope, and
 * onDestory releases the Gson and Application it holds after the base teardown.
 */
package com.valnero.sess.mvp.model;

import android.app.Application;

import com.valnero.sess.mvp.contract.CompanyInfoContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.CompInfoEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class CompanyInfoModel extends BaseModel<ServiceManager, CacheManager> implements CompanyInfoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CompanyInfoModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Adds no mapping or caching, so the threading and error signals are whatever the user
     * service's Observable carries.
     */
    public Observable<CompInfoEntity> getCompInfo(String orgNo) {
        return mServiceManager.getUserService().getCompanyInfo(orgNo);
    }

    @Override
    public void onDestory() {
        // The base teardown runs first, then the references are cleared so the destroyed model no
        // longer holds the Application or Gson.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }


}
