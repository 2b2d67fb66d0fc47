/*
 * Wires a SelUrlContract model and view into the base presenter and keeps the injected error
 * handler, application, image loader and app manager, releasing them in onDestroy; it defines no
 * request methods of its own.
 */
package com.valnero.sess.mvp.presenter.login;

import android.app.Application;

import com.valnero.sess.mvp.contract.login.SelUrlContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SelUrlPresenter extends BasePresenter<SelUrlContract.Model, SelUrlContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SelUrlPresenter(SelUrlContract.Model model, SelUrlContract.View rootView
    , RxErrorHandler handler, Application application, ImageLoader image, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only these four fields are cleared here, after super.onDestroy() has run; a handler
        // needed later would already be null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
