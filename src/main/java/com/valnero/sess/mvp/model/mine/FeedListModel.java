/*
 * Activity-scoped model for a paged feedback list. It keeps the service and cache managers through
 * its base class, plus Gson and an Application that are released at teardown. Its single query
 * forwards paging and ownership filters to the user service.
 */
package com.valnero.sess.mvp.model.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.mine.FeedListContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.FeedListEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

 @ActivityScope
public class FeedListModel extends BaseModel<ServiceManager,CacheManager>
								implements FeedListContract.Model {
		private Gson mGson;
		private Application mApplication;

	 @Inject

	 	public FeedListModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application){
		 	super(serviceManager,cacheManager);
		 	this.mGson=gson;
		 	this.mApplication=application;
	 	}
	

	/**
	 * Base cleanup comes first; afterwards the Gson and Application references are cleared.
	 */
	@Override
	public void onDestory() {
		super.onDestory();
		this.mGson = null;
		this.mApplication = null;
	}

	/**
	 * The page number travels as a String while pageSize and isSelf are ints. All four are handed
	 * over in order without checks, so an empty page number or a zero page size goes to the
	 * service unchanged.
	 */
	@Override
	public Observable<FeedListEntity> getFeedBackList(String orgId,String pageNumber,
													  int pageSize, int isSelf) {
		return mServiceManager.getUserService().getFeedBackList(orgId,pageNumber,pageSize,isSelf);
	}
}
