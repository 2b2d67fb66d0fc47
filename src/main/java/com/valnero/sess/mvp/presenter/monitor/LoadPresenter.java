/*
 * Presents the load screen by passing the model and view to BasePresenter and holding the error
 * handler, application, image loader and app manager injected with them. It makes no requests of
 * its own, and one instance lives per activity scope.
 */
package com.valnero.sess.mvp.presenter.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.monitor.LoadContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LoadPresenter extends BasePresenter<LoadContract.Model, LoadContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LoadPresenter(LoadContract.Model model, LoadContract.View rootView, RxErrorHandler mErrorHandler,
            Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. The four injected references are then cleared, so a
        // destroyed presenter no longer holds the application or the managers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
