/*
 * Gives the message list its data access: a paged list query and a mark-as-read call. Both go to
 * the user service from the inherited ServiceManager and return its Observable unchanged.
 * onDestory clears the stored Gson and Application after base cleanup.
 */
package com.valnero.sess.mvp.model.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.MsgListContract;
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
public class MsgListModel extends BaseModel<ServiceManager, CacheManager> implements MsgListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MsgListModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Every filter value, orgId, pmId and messageType, is forwarded unchanged, alongside the
     * paging strings.
     */
    public Observable<MsgInfoEntity> getMsgList(String orgId, String pmId, String messageType, String pageNo, String pageSize) {
        // Paging values are strings forwarded as given. No range, empty-value or
        // number check happens here.
        return mServiceManager.getUserService().getMsgList(orgId, pmId, messageType, pageNo, pageSize);
    }

    public Observable<BaseJson> readMsg(String msgId) {
        // Only the request is forwarded here. Any local list state has to be updated by the caller
        // once this Observable reports success.
        return mServiceManager.getUserService().readMsg(msgId);
    }

    @Override
    public void onDestory() {
        // Base cleanup runs first, and then both fields are set to null.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }
}
