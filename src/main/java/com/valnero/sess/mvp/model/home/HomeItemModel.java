/*
 * Serves five read requests: index data, per-day and per-month figures, declaration records and
 * message counts. Each is forwarded to the user service, and the resulting Observable is returned
 * as is. Every request method carries @Override, so their signatures are set by
 * HomeItemContract.Model. The injected Gson and Application are only held, and onDestory sets them
 * to null.
 */
package com.valnero.sess.mvp.model.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.HomeItemContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.CalendarElectEntity;
import com.valnero.sess.mvp.model.entity.DeclareRecordEntity;
import com.valnero.sess.mvp.model.entity.HomeEntity;
import com.valnero.sess.mvp.model.entity.HomeMonthEntity;
import com.valnero.sess.mvp.model.entity.MsgCountEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class HomeItemModel extends BaseModel<ServiceManager, CacheManager>
    implements HomeItemContract.Model {

  private Gson mGson;

  private Application mApplication;

  @Inject
  public HomeItemModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson,
      Application application) {
    super(serviceManager, cacheManager);
    this.mGson = gson;
    this.mApplication = application;
  }

  /**
   * Year and month go as separate strings here, while getDayData takes only a month.
   */
  @Override
  public Observable<HomeEntity> getHomeIndexData(String orgId, String userId, String year,
      String month) {
    return mServiceManager.getUserService().getHomeIndexData(orgId, userId, year, month);
  }

  @Override
  public Observable<CalendarElectEntity> getDayData(String orgId, String userId, String month) {
    return mServiceManager.getUserService().getDayData(orgId, userId, month);
  }

  @Override
  public Observable<HomeMonthEntity> getMonthData(String orgId, String month) {
    return mServiceManager.getUserService().getMonthData(orgId, month);
  }

  /**
   * The two strings sent here are orgId and userId. DeclareModel.getDeclareRecord calls the same
   * service method with month and type, so each position's meaning depends on the caller.
   */
  @Override
  public Observable<DeclareRecordEntity> getDeclareRecord(String orgId, String userId) {
    return mServiceManager.getUserService().getDeclareRecord(orgId, userId);
  }

  @Override
  public void onDestory() {
    super.onDestory();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<MsgCountEntity> getMsgCount(String orgId, String userId, String source) {
    return mServiceManager.getUserService().getMsgCount(orgId, userId, source);
  }
}
