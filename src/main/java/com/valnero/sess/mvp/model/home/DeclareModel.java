/*
 * Routes four declaration-related requests to the user service and returns the service's
 * Observables untouched. Each method passes its arguments on in order, so the model adds no
 * validation or caching of its own. The injected Gson and Application are held until onDestory
 * sets them to null.
 */
package com.valnero.sess.mvp.model.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.DeclareContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.entity.DaclareStateEntity;
import com.valnero.sess.mvp.model.entity.DeclareRecordEntity;
import com.valnero.sess.mvp.model.entity.HomeMonthEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class DeclareModel extends BaseModel<ServiceManager, CacheManager>
    implements DeclareContract.Model {

  private Gson mGson;

  private Application mApplication;

  @Inject
  public DeclareModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson,
      Application application) {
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
   * Passes the four strings on in order and appends a fixed 1 as the fifth argument. Callers of
   * this method can therefore never send any other value in that position.
   */
  public Observable<BaseJson> declareElect(String elecValue, String elecType, String remark,
      String type) {
    return mServiceManager.getUserService().declareElect(elecValue, elecType, remark, type, 1);

  }

  /**
   * The service's two string slots are filled here with month and then type. HomeItemModel fills
   * the same two slots with orgId and then month, so the meaning of each position depends on which
   * model makes the call.
   */
  public Observable<HomeMonthEntity> getMonthData(String month, String type) {
    return mServiceManager.getUserService().getMonthData(month, type);
  }

  public Observable<DeclareRecordEntity> getDeclareRecord(String month, String type) {
    return mServiceManager.getUserService().getDeclareRecord(month, type);
  }

  @Override
  public Observable<DaclareStateEntity> getDeclareState(String elecValue, String remark) {
    return mServiceManager.getUserService().getDeclareState(elecValue, remark);
  }
}
