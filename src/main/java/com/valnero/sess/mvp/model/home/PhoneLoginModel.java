/*
 * Activity-scoped model behind phone login that turns each request into a call on the user service
 * from ServiceManager and returns that Observable without subscribing. Nothing is sent until the
 * caller subscribes. phoneLogin Base64-encodes the identity fields and the device's maker and
 * model. The other methods pass their arguments through unchanged. Gson and Application are kept
 * from construction until onDestory clears them.
 */
package com.valnero.sess.mvp.model.home;

import android.app.Application;
import android.os.Build;

import com.valnero.sess.mvp.contract.PhoneLoginContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.entity.ClientInfoListEntity;
import com.valnero.sess.mvp.model.entity.LoginEntity;
import com.valnero.sess.mvp.model.entity.UrlsEntity;
import com.valnero.sess.utils.base64.BASE64Util;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class PhoneLoginModel extends BaseModel<ServiceManager,CacheManager> implements PhoneLoginContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PhoneLoginModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<UrlsEntity> getUrls(String username, int terminalType) {
        return mServiceManager.getUserService().getUrls(username,terminalType);
    }

    /**
     * loginName, userCode, Build.MANUFACTURER and Build.MODEL each go through BASE64Util.encode,
     * while code and the fixed final literal are sent as plain values.
     */
    public Observable<LoginEntity> phoneLogin(String loginName, String userCode, String code){
        return mServiceManager.getUserService().loginMobile(BASE64Util.encode(loginName),
                BASE64Util.encode(userCode),
                code,
                BASE64Util.encode(Build.MANUFACTURER),
                BASE64Util.encode(Build.MODEL),"HGDAPP");
    }

    public Observable<ClientInfoListEntity> getClientInfo(String empId) {
        return mServiceManager.getUserService().getClientInfo(empId);
    }

    /**
     * The middle argument is the fixed literal shown, so callers choose only the login name and
     * client code.
     */
    public Observable<BaseJson> getVerifyCode(String loginName,String clientCode) {
        return mServiceManager.getUserService().getVerifyCode(loginName,"DXYZM",clientCode);
    }

    @Override
    public void onDestory() {
        // Base teardown runs before the two references are dropped.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }
}
