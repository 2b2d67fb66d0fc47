/*
 * Fetches app version information for the settings screen and handles sign-out. getAppInfo sends
 * the system mode code through SettingModel with loading shown on the main thread. It passes the
 * data part of a successful reply to the view. logout runs synchronously and does not touch the
 * model.
 */
package com.valnero.sess.mvp.presenter.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.SettingContract;
import com.valnero.sess.mvp.model.entity.AppUpdateEntity;
import com.valnero.sess.mvp.model.mine.SettingModel;
import com.valnero.sess.mvp.ui.activity.home.LoginActivity;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * The concrete SettingModel, obtained by casting the injected Model in the constructor. A
     * different Model implementation therefore fails with ClassCastException when the presenter is
     * built.
     */
    private SettingModel mModel;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        mModel = (SettingModel) model;
    }

    /**
     * 获取版本更新信息
     * @param sysModeCode
     */
    public void getAppInfo(String sysModeCode) {
        // The request runs on the io scheduler. The later subscribeOn moves the subscription, and
        // with it showLoading, onto the main thread.
        mModel.getAppInfo(sysModeCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AppUpdateEntity>(mErrorHandler) {

                    @Override
                    public void onNext(AppUpdateEntity json) {
                        // Only a success reply reaches returnAppInfo, and any other reply is
                        // dropped without telling the view. Because onError is not overridden,
                        // failures get only the default ErrorHandleSubscriber handling.
                        if (json.isSuccess()) {
                            mRootView.returnAppInfo(json.data);
                        }

                    }
                });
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
     * 退出登录
     */
    public void logout() {
        // Stored login settings are cleared before every activity is closed. LoginActivity is
        // started last, so it opens after the saved login is gone.
        SpUtils.get().clearLoginConfig();
        UiUtils.killAll();
        UiUtils.startActivity(LoginActivity.class);
    }

}
