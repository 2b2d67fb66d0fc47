/*
 * Gives the message screen its data access. getMsgIndex sends a code and a last-time value to the
 * user service from the inherited ServiceManager and returns that Observable unchanged. onDestory
 * releases the stored Gson and Application once the base cleanup has run.
 */
package com.valnero.sess.mvp.model.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.MessageContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.MsgIndexEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MessageModel extends BaseModel<ServiceManager, CacheManager> implements MessageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestory() {
        // The base cleanup runs before the fields are cleared, so the base still sees a complete
        // object.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }

    public Observable<MsgIndexEntity> getMsgIndex(String code, String lastTime) {
        // lastTime goes out as the caller gives it. Its format and whether it may be empty are not
        // checked here.
        return mServiceManager.getUserService().getMsgIndex(code, lastTime);
    }
}
