/*
 * Activity-scoped model for help content. It keeps the service and cache managers from its base
 * class and an injected Gson and Application. The issue list is routed through the common cache
 * provider, keyed by the current login's session id. The service list goes straight to the user
 * service. Teardown clears the Gson and Application references.
 */
package com.valnero.sess.mvp.model.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.HelperContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.IssueEntity;
import com.valnero.sess.mvp.model.entity.LoginEntity;
import com.valnero.sess.mvp.model.entity.ServiceEntity;
import com.valnero.sess.utils.SpUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import io.rx_cache.DynamicKey;
import io.rx_cache.EvictDynamicKey;

import javax.inject.Inject;

import rx.Observable;

 @ActivityScope
public class HelperModel extends BaseModel<ServiceManager,CacheManager>
								implements HelperContract.Model {
		private Gson mGson;
		private Application mApplication;

	 @Inject

	 	public HelperModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application){
		 	super(serviceManager,cacheManager);
		 	this.mGson=gson;
		 	this.mApplication=application;
	 	}

	// Cached per session; update forces a reload from the server
	public Observable<IssueEntity> getIssueList(String typeId,boolean update) {
		// The service observable is built first and handed to the cache provider as the source to
		// use when the cache needs to be filled.
		Observable<IssueEntity> observable=mServiceManager.getUserService().getIssueList(typeId);
			// The DynamicKey is the session id of the stored user, so issue lists for different
			// sessions are kept as separate entries. EvictDynamicKey(update) drops the entry for
			// that key when update is true, so the source is used again. The stored user data must
			// be a LoginEntity, or the cast throws ClassCastException.
			return mCacheManager.getCommonCache()
					.getIssueList(observable, new DynamicKey(((LoginEntity) SpUtils.get().getUser().getData()).sessionId),
							new EvictDynamicKey(update));
	}

	/**
	 * Base teardown runs first, then the Gson and Application fields are nulled.
	 */
	@Override
	public void onDestory() {
		super.onDestory();
		this.mGson = null;
		this.mApplication = null;
	}

	/**
	 * Unlike getIssueList, this call bypasses the cache manager entirely and forwards orgId as is.
	 */
	public Observable<ServiceEntity> getServiceList(String orgId) {
		return mServiceManager.getUserService().getServiceList(orgId);
	}
}
