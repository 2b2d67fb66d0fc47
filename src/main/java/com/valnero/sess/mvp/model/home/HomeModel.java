/*
 * Fetches client information, marks messages as read and looks up app update data through the user
 * service. Before the update lookup it registers a base URL under the domain name update with the
 * process-wide RetrofitUrlManager instance, so that request can be sent to a different host from
 * the rest. The injected Gson and Application are cleared in onDestory.
 */
package com.valnero.sess.mvp.model.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.HomeContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.AppUpdateEntity;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.entity.ClientInfoListEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import rx.Observable;

@ActivityScope
public class HomeModel extends BaseModel<ServiceManager, CacheManager>
    implements HomeContract.Model {

  private Gson mGson;

  private Application mApplication;

  @Inject
  public HomeModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson,
      Application application) {
    super(serviceManager, cacheManager);
    this.mGson = gson;
    this.mApplication = application;
  }

  public Observable<ClientInfoListEntity> getClientInfo(String orgId) {
    return mServiceManager.getUserService().getClientInfo(orgId);
  }

  public Observable<BaseJson> readMsg(String orgId) {
    return mServiceManager.getUserService().readMsg(orgId);
  }


  @Override
  public void onDestory() {
    super.onDestory();
    this.mGson = null;
    this.mApplication = null;
  }

  /**
   * The registration happens when this method is called, before the Observable is returned. It
   * stays in the shared manager afterwards, so any later request that names the same domain also
   * uses that URL.
   */
  public Observable<AppUpdateEntity> getAppInfo(String type) {
    String url = "https://update.example/";
    RetrofitUrlManager.getInstance().putDomain("update", url);
    return mServiceManager.getUserService().getAppInfo();
  }
}
