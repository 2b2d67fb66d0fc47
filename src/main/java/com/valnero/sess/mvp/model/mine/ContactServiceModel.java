/*
 * Activity-scoped model for a contact-service screen. It receives the service and cache managers
 * for its base class plus Gson and an Application, and offers no query methods. Its lifecycle hook
 * clears the two extra references after the base cleanup.
 */
package com.valnero.sess.mvp.model.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.ContactServiceContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

 @ActivityScope
public class ContactServiceModel extends BaseModel<ServiceManager,CacheManager>
								implements ContactServiceContract.Model {
		private Gson mGson;
		private Application mApplication;

	 @Inject

	 	public ContactServiceModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application){
		 	super(serviceManager,cacheManager);
		 	this.mGson=gson;
		 	this.mApplication=application;
	 	}
	

	/**
	 * Runs the base teardown first, then nulls the Gson and Application fields so the model stops
	 * holding them.
	 */
	@Override
	public void onDestory() {
		super.onDestory();
		this.mGson = null;
		this.mApplication = null;
	}
}
