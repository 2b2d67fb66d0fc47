/*
 * Activity-scoped model for submitting feedback. It holds the service and cache managers via its
 * base class and an injected Gson and Application. One call fetches feedback codes by
 * classification and organization. The other submits a feedback entry. Both return the user
 * service's observables unchanged, and teardown clears the Gson and Application references.
 */
package com.valnero.sess.mvp.model.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.FeedBackContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.entity.FeedCodeEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import retrofit2.http.Field;

import rx.Observable;

 @ActivityScope
public class FeedBackModel extends BaseModel<ServiceManager,CacheManager>
								implements FeedBackContract.Model {
		private Gson mGson;
		private Application mApplication;

	 @Inject

	 	public FeedBackModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application){
		 	super(serviceManager,cacheManager);
		 	this.mGson=gson;
		 	this.mApplication=application;
	 	}
	

	/**
	 * The base teardown runs first; then the two fields held by this model are nulled.
	 */
	@Override
	public void onDestory() {
		super.onDestory();
		this.mGson = null;
		this.mApplication = null;
	}

	/**
	 * Passes classifyId and orgId in that order to the service and adds no caching or
	 * transformation.
	 */
	@Override
	public Observable<FeedCodeEntity> getFeedBackCode(String classifyId,String orgId) {
		return mServiceManager.getUserService().getFeedBackCode(classifyId,orgId);
	}

	@Override
	public Observable<BaseJson> commitFeedBack(@Field("postClassifyId")String postClassifyId, @Field("orgId")String orgId,
											   @Field("orgEmployee.orgId")String employId, @Field("rem")String rem) {
		return mServiceManager.getUserService().commitFeedBack(postClassifyId,orgId,employId,rem);
	}
}
