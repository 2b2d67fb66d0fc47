/*
 * Activity-scoped model for a paged declaration record list. Through its base class it holds the
 * service and cache managers, and it also keeps an injected Gson and Application. Its query
 * forwards seven paging and filter arguments to the user service's getMeList call. Teardown clears
 * the two extra references.
 */
package com.valnero.sess.mvp.model.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.mine.DeclareRecordContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.MeListEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

 @ActivityScope
public class DeclareRecordModel extends BaseModel<ServiceManager,CacheManager>
								implements DeclareRecordContract.Model {
		private Gson mGson;
		private Application mApplication;

	 @Inject

	 	public DeclareRecordModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application){
		 	super(serviceManager,cacheManager);
		 	this.mGson=gson;
		 	this.mApplication=application;
	 	}

	/**
	 * All seven arguments are passed in the order received, with no range checks. A zero or
	 * negative pageIndex or pageSize therefore reaches the service unchanged. No cache manager is
	 * consulted.
	 */
	public Observable<MeListEntity> getDeclareRecord(String orgId,String employeeId,String relaOrgId,int pageIndex,String billClassifyId,int pageSize,int typeId) {
		return mServiceManager.getUserService().getMeList(orgId,employeeId,relaOrgId,pageIndex,billClassifyId,pageSize,typeId);
	}

	/**
	 * Base cleanup runs before the Gson and Application fields are cleared.
	 */
	@Override
	public void onDestory() {
		super.onDestory();
		this.mGson = null;
		this.mApplication = null;
	}
}
