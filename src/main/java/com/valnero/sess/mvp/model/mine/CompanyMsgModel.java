/*
 * Activity-scoped model for a consumer list. It holds the service and cache managers from its base
 * class plus an injected Gson and Application, which it drops again on teardown. Its single query
 * passes straight through to the user service.
 */
package com.valnero.sess.mvp.model.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.mine.CompanyMsgContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.MeterListEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

 @ActivityScope
public class CompanyMsgModel extends BaseModel<ServiceManager,CacheManager>
								implements CompanyMsgContract.Model {
		private Gson mGson;
		private Application mApplication;

	 @Inject

	 	public CompanyMsgModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application){
		 	super(serviceManager,cacheManager);
		 	this.mGson=gson;
		 	this.mApplication=application;
	 	}
	

	/**
	 * Calls the base teardown before clearing its own Gson and Application references.
	 */
	@Override
	public void onDestory() {
		super.onDestory();
		this.mGson = null;
		this.mApplication = null;
	}

	/**
	 * Forwards the organization id unchanged and returns the service's observable as is. Unlike
	 * HelperModel's issue list, no cache manager is involved.
	 */
	public Observable<MeterListEntity> getConsumerList(String orgId) {
		return mServiceManager.getUserService().getConsumerList(orgId);
	}
}
