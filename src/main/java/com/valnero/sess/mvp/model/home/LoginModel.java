/*
 * Gives the login screen its data access: sign-in, client info, app update info and a URL list.
 * Each request goes to the user service through the inherited ServiceManager and comes back as
 * that service's Observable, unchanged. Sign-in encodes the credentials and device details before
 * sending them. The update query first maps the "update" domain to a base address on the shared
 * RetrofitUrlManager, so that step must come before the service call. onDestory releases Gson and
 * Application after base cleanup.
 */
package com.valnero.sess.mvp.model.home;

import android.app.Application;
import android.os.Build;

import com.valnero.sess.mvp.contract.LoginContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.AppUpdateEntity;
import com.valnero.sess.mvp.model.entity.ClientInfoListEntity;
import com.valnero.sess.mvp.model.entity.LoginEntity;
import com.valnero.sess.mvp.model.entity.UrlsEntity;
import com.valnero.sess.utils.base64.BASE64Util;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import rx.Observable;

@ActivityScope
public class LoginModel extends BaseModel<ServiceManager, CacheManager> implements LoginContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    public Observable<LoginEntity> getLogin(String account, String password,String xl) {
        // Account, password, Build.MANUFACTURER and Build.MODEL each pass through
        // BASE64Util.encode. xl is sent as given, and the last argument is a fixed string. Nothing
        // here checks for a null or empty account or password before encoding.
        return mServiceManager.getUserService().login(BASE64Util.encode(account), BASE64Util.encode(password),xl,BASE64Util.encode(Build.MANUFACTURER),BASE64Util.encode(Build.MODEL),"HGDAPP");
    }

    public Observable<ClientInfoListEntity> getClientInfo(String empId) {
        return mServiceManager.getUserService().getClientInfo(empId);
    }

    public Observable<AppUpdateEntity> getAppInfo(String key) {
        // Route the "update" domain to the update server before querying
        RetrofitUrlManager.getInstance().putDomain("update", "https://app.vendor.example/");
        // The domain mapping lives on the process-wide RetrofitUrlManager instance. It stays set
        // after this method returns, and each call sets it again.
        return mServiceManager.getUserService().getAppInfo();
    }

    @Override
    public Observable<UrlsEntity> getUrls(String headAccount, int version) {
        // headAccount and version are forwarded unchanged; version is not range-checked.
        return mServiceManager.getUserService().getUrls(headAccount, version);
    }

    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }
}
