/*
 * Activity-scoped model for a photo view screen with one network call: delUpImg hands an image id
 * to the user service's delUploadImg and returns the resulting Observable unsubscribed. Gson and
 * Application are held from construction until onDestory clears them.
 */
package com.valnero.sess.mvp.model.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.PhotoViewContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class PhotoViewModel extends BaseModel<ServiceManager,CacheManager> implements PhotoViewContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PhotoViewModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestory() {
        // Base teardown comes first, then the references are set to null.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The id goes through unchanged, and the delete request starts only when the caller
     * subscribes.
     */
    public Observable<BaseJson> delUpImg(String id) {
        return mServiceManager.getUserService().delUploadImg(id);
    }
}
