/*
 * Holds the voltage screen's model and view through BasePresenter, and keeps the error handler,
 * application, image loader and app manager passed in by injection. It issues no requests of its
 * own. The constructor only stores these objects. onDestroy lets the base class tear down first,
 * then drops the four references so they are not held after the screen ends.
 */
package com.valnero.sess.mvp.presenter.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.monitor.VoltageContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class VoltagePresenter extends BasePresenter<VoltageContract.Model, VoltageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public VoltagePresenter(VoltageContract.Model model, VoltageContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
