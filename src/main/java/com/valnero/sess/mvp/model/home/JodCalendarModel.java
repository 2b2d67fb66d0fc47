/*
 * Gives the calendar screen its data access for one activity scope. Each of the three request
 * methods passes its strings unchanged to the user service, reached through the inherited
 * ServiceManager, and returns that service's Observable as is. No caching, mapping or thread
 * switching is added, so callers choose schedulers and handle errors. onDestory runs base cleanup
 * before it drops the two held references.
 */
package com.valnero.sess.mvp.model.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.JodCalendarContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.entity.CalendarEntity;
import com.valnero.sess.mvp.model.entity.JobEventEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class JodCalendarModel extends BaseModel<ServiceManager, CacheManager> implements JodCalendarContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public JodCalendarModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    public Observable<CalendarEntity> getJobDate(String type, String time) {
        // No null or empty check is made on type or time before they are forwarded.
        return mServiceManager.getUserService().getJobDate(type, time);
    }

    public Observable<BaseJson> uploadJobDate(String dateString, String date, String sourceFile) {
        return mServiceManager.getUserService().uploadJobDate(dateString, date, sourceFile);
    }

    public Observable<JobEventEntity> getJobEvents(String area, String date, String eventId) {
        return mServiceManager.getUserService().getJobEvents(area, date, eventId);
    }

    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }
}
