/*
 * Gives the document screen its data access. Marking an event message as read goes through the
 * user service, while fetching a file by URL goes through the separate download service. Both come
 * from the inherited ServiceManager and return their Observables unchanged. onDestory releases
 * Gson and Application after base cleanup.
 */
package com.valnero.sess.mvp.model.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.PdfContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Observable;

@ActivityScope
public class PdfModel extends BaseModel<ServiceManager, CacheManager> implements PdfContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PdfModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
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

    public Observable<BaseJson> setMsgRead(String id) {
        // The id is sent to readEventMsg on the user service as given.
        return mServiceManager.getUserService().readEventMsg(id);
    }

    public Observable<ResponseBody> download(String url) {
        // The caller receives a raw OkHttp ResponseBody and must read and close it; this method
        // neither buffers nor closes it.
        return mServiceManager.getDownloadService().download(url);
    }
}
