/*
 * Gives the profile screen its data access. getCompMsg forwards a code to the user service from
 * the inherited ServiceManager and returns its Observable unchanged. onDestory clears the stored
 * Gson and Application after base cleanup.
 */
package com.valnero.sess.mvp.model.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.MeContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.CompMsgEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MeModel extends BaseModel<ServiceManager, CacheManager> implements MeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MeModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestory() {
        // The base cleanup comes first. Both fields are null afterward.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }

    public Observable<CompMsgEntity> getCompMsg(String code) {
        // code is passed through without a null or empty check.
        return mServiceManager.getUserService().getCompMsg(code);
    }
}
