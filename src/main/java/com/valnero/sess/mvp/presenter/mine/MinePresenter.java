/*
 * Backs the user's own ("mine") screen. It holds the injected shared objects, releases them in
 * onDestroy and offers logout, which resets stored login data and returns to LoginActivity. It
 * makes no network requests.
 */
package com.valnero.sess.mvp.presenter.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.MineContract;
import com.valnero.sess.mvp.ui.activity.home.LoginActivity;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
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

    /**
     * Stored login configuration is cleared through SpUtils before LoginActivity is started.
     * UiUtils.killAll is called only after that start request has been made.
     */
    public void logout(){
        SpUtils.get().clearLoginConfig();
        UiUtils.startActivity(LoginActivity.class);
        UiUtils.killAll();
    }
}
