/*
 * Model that sends a meter edit through the user service of its inherited ServiceManager and
 * returns that service's BaseJson Observable. It also holds a Gson and the Application, both
 * cleared in onDestory.
 */
package com.valnero.sess.mvp.model.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.ModifyMeterContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ModifyMeterModel extends BaseModel<ServiceManager, CacheManager> implements ModifyMeterContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ModifyMeterModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestory() {
        // Runs the BaseModel teardown before nulling this model's own references.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }

    public Observable<BaseJson> modifyMeter(String corpCode, String id, String name, String code) {
        // corpCode, id, name and code are forwarded in that order with no checks or defaults, so
        // null or empty values reach the service as given.
        return mServiceManager.getUserService().modifyMeter(corpCode,id,name,code);
    }
}
