/*
 * Data layer behind the web view screen. It stores the injected Gson and Application alongside the
 * managers held by the base model. getServiceList forwards a type value to the user service and
 * returns the resulting Observable of ServiceEntity, and onDestory releases the stored references
 * after the base teardown.
 */
package com.valnero.sess.mvp.model.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.WebViewContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.ServiceEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class WebViewModel extends BaseModel<ServiceManager, CacheManager> implements WebViewContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WebViewModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    public Observable<ServiceEntity> getServiceList(String type) {
        // Returned directly with no transformation, so subscribers receive the service's results
        // and errors as they arrive.
        return mServiceManager.getUserService().getServiceList(type);
    }

    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }
}
