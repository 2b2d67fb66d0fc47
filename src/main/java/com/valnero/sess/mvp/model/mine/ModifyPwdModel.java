/*
 * Data layer for the change-password screen. It keeps the injected Gson and Application next to
 * the managers held by the base model. modifyPwd hands the token and both passwords to the user
 * service and returns its Observable, and onDestory clears the kept references.
 */
package com.valnero.sess.mvp.model.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.ModifyPwdContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

/**
 * 功能描述：修改密码页面
 */

@ActivityScope
public class ModifyPwdModel extends BaseModel<ServiceManager, CacheManager> implements ModifyPwdContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ModifyPwdModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public Observable<BaseJson> modifyPwd(String token, String newPwd, String oldPwd) {
        // The new password is passed before the old one, in the same order this method receives
        // them.
        return mServiceManager.getUserService().modifyPwd(token,newPwd,oldPwd);
    }

    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }
}
