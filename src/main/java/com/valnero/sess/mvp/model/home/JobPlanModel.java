/*
 * Submits a work plan to the user service and returns the service's Observable. All six arguments,
 * the int flag included, pass through unchanged. The injected Gson and Application are only held
 * until onDestory sets them to null.
 */
package com.valnero.sess.mvp.model.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.JobPlanContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class JobPlanModel extends BaseModel<ServiceManager, CacheManager>
    implements JobPlanContract.Model {

  private Gson mGson;

  private Application mApplication;

  @Inject
  public JobPlanModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson,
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
   * No argument is checked here, so empty or null strings and any flag value reach the service as
   * given, in the same order.
   */
  public Observable<BaseJson> commitJobPlan( String orgId, String startTime, String type,
      String planText, String source, int flag ) {
    return mServiceManager.getUserService().commitJobPlan( orgId, startTime, type, planText, source, flag);
  }
}
