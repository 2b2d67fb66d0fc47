/*
 * Data layer for editing the user's profile. The injected constructor keeps Gson and Application
 * next to the service and cache managers passed to the base model. modifyPersonalData forwards its
 * four arguments unchanged to the user service and returns that Observable, and onDestory releases
 * the kept references.
 */
package com.valnero.sess.mvp.model.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.mine.ModifyDataContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

/**
 * 功能描述：修改信息 model
 */
@ActivityScope
public class ModifyDataModel extends BaseModel<ServiceManager, CacheManager> implements ModifyDataContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ModifyDataModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestory() {
        // Runs the base teardown before clearing this class's own fields.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> modifyPersonalData(String token, String userDetail, String headUrl, String nickName) {
        // The Observable comes straight from the user service; this model adds no mapping,
        // threading or error handling of its own.
        return mServiceManager.getUserService().modifyPersonalData(token,userDetail,headUrl,nickName);
    }
}
