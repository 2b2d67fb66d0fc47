/*
 * Activity-scoped model for warning messages that forwards two requests to the user service:
 * fetching a paged message list and ignoring messages. Each method returns the service's
 * Observable without subscribing, so requests run only when the caller subscribes. Gson and
 * Application are kept until onDestory clears them after the base teardown.
 */
package com.valnero.sess.mvp.model.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.WarnMsgContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.entity.MsgInfoEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class WarnMsgModel extends BaseModel<ServiceManager,CacheManager> implements WarnMsgContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WarnMsgModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Nothing is validated here. Every value, pageSize included, goes to the user service as
     * received, even when null or empty.
     */
    public Observable<MsgInfoEntity> getMsgList(String orgId, String pmId, String messageType, String pageNo, String pageSize) {
        return mServiceManager.getUserService().getMsgList(orgId,pmId,messageType,pageNo,pageSize);
    }

    /**
     * msgPage is an int, unlike the String paging values in getMsgList, and goes to the service
     * together with the token unchanged.
     */
    public Observable<BaseJson> ignoreWarnMsg(String token, int msgPage) {
        return mServiceManager.getUserService().ignoreWarnMsg(token,msgPage);
    }

    @Override
    public void onDestory() {
        // Base teardown happens before the references are dropped.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }
}
