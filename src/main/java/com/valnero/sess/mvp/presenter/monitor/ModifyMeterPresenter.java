/*
 * Sends one edit of a meter's name, address and remark to the model and reports the outcome. The
 * request runs on the io scheduler, while loading is shown and hidden on the main thread. A
 * successful reply shows the server message, broadcasts a refresh_meter event, and then tells the
 * view it succeeded. An unsuccessful reply only shows a fixed failure text.
 */
package com.valnero.sess.mvp.presenter.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.ModifyMeterContract;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.monitor.ModifyMeterModel;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class ModifyMeterPresenter extends BasePresenter<ModifyMeterContract.Model, ModifyMeterContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private ModifyMeterModel mModel;

    @Inject
    public ModifyMeterPresenter(ModifyMeterContract.Model model, ModifyMeterContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        // The injected model must be a ModifyMeterModel, or the cast fails; modifyMeter is called
        // through it.
        mModel = (ModifyMeterModel) model;
    }

    public void modifyMeter(String id, String name, String address, String remark) {
        // There is no retry here, so a single failed request goes straight to onError.
        mModel.modifyMeter(id, name, address, remark).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                mRootView.hideLoading();
            }
        }).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (baseJson.isSuccess()) {
                    UiUtils.makeText(baseJson.getMessage());
                    // Uses AndroidEventBus's tagged post, so subscribers registered for the tag
                    // refresh_meter receive the value true. This happens before the view is told
                    // of success.
                    EventBus.getDefault().post(true,"refresh_meter");
                    mRootView.modifySuccess();
                } else {
                    UiUtils.makeText("修改失败");
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Hides the loading view after the error handler has handled the failure, in
                // addition to the terminate action.
                mRootView.hideLoading();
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
}
