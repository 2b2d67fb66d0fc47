/*
 * Activity-scoped model that keeps the service and cache managers through its base class, plus an
 * injected Gson and Application. It declares no data calls of its own, so its only behaviour is
 * building with these four dependencies and releasing two of them at teardown.
 */
package com.valnero.sess.mvp.model.login;

import android.app.Application;

import com.valnero.sess.mvp.contract.login.SelUrlContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

 @ActivityScope
public class SelUrlModel extends BaseModel<ServiceManager,CacheManager>
								implements SelUrlContract.Model {
		private Gson mGson;
		private Application mApplication;

	 @Inject

	 	public SelUrlModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application){
		 	super(serviceManager,cacheManager);
		 	this.mGson=gson;
		 	this.mApplication=application;
	 	}
	

	/**
	 * Base teardown runs first, then the Gson and Application references are cleared so the model
	 * stops holding them once the screen goes away.
	 */
	@Override
	public void onDestory() {
		super.onDestory();
		this.mGson = null;
		this.mApplication = null;
	}
}
