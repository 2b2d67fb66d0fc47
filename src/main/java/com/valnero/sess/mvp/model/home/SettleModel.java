/*
 * Activity-scoped model behind the settlement screen, offering three pass-through calls to the
 * user service: a paged settlement message list, a dictionary code lookup and a PDF path request.
 * Each method returns the service's Observable unsubscribed and keeps no local copy of any
 * response. Gson and Application are held from construction until onDestory releases them, after
 * the base teardown.
 */
package com.valnero.sess.mvp.model.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.SettleContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.entity.DictCodeEntity;
import com.valnero.sess.mvp.model.entity.EventMsgEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SettleModel extends BaseModel<ServiceManager,CacheManager> implements SettleContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SettleModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Paging values arrive as Strings and are forwarded as they are; no parsing, defaulting or
     * range check happens here.
     */
    public Observable<EventMsgEntity> getSettleMsg(String messageType, String orgId, String pageNo, String pageSize) {
        return mServiceManager.getUserService().getSettleMsg(messageType,orgId,pageNo,pageSize);
    }

    /**
     * token and key are passed straight through to the service's dictionary code call.
     */
    public Observable<DictCodeEntity> getDictCode(String token,String key) {
        return mServiceManager.getUserService().getDictCode(token,key);
    }

    /**
     * Arguments are forwarded positionally, token in the first slot and settleNo in the second.
     */
    public Observable<BaseJson> getPdfPath(String token, String settleNo) {
        return mServiceManager.getUserService().getPdfPath(token,settleNo);
    }
}
