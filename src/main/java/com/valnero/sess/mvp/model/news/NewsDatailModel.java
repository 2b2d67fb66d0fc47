/*
 * Model for the news detail screen that only keeps the service manager, cache manager, Gson and
 * Application, and declares no query methods.
 */
package com.valnero.sess.mvp.model.news;

import android.app.Application;

import com.valnero.sess.mvp.contract.NewsDatailContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class NewsDatailModel extends BaseModel<ServiceManager, CacheManager> implements NewsDatailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NewsDatailModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Calls the superclass cleanup first and then drops the Gson and Application references, after
     * which the model is not meant to be used.
     */
    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }
}
