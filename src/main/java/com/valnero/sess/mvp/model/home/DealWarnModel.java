/*
 * Forwards one request, dealWarnMsg, to the user service reached through the inherited service
 * manager, and returns that service's Observable unchanged. Threading, retries and error handling
 * are left to whoever subscribes. The Gson and Application passed to the constructor are only held
 * here, and onDestory clears them.
 */
package com.valnero.sess.mvp.model.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.DealWarnContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.DealWarnEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class DealWarnModel extends BaseModel<ServiceManager, CacheManager>
    implements DealWarnContract.Model {

  private Gson mGson;

  private Application mApplication;

  @Inject
  public DealWarnModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson,
      Application application) {
    super(serviceManager, cacheManager);
    this.mGson = gson;
    this.mApplication = application;
  }


  /**
   * The three strings pass through in the same order with no null or empty checks, so whatever the
   * caller supplies reaches the service as given.
   */
  public Observable<DealWarnEntity> dealWarnMsg(String msgId, String userId, String type) {
    return mServiceManager.getUserService().dealWarnMsg(msgId, userId, type);
  }

  @Override
  public void onDestory() {
    super.onDestory();
    this.mGson = null;
    this.mApplication = null;
  }
}
