/*
 * Loads the company message for an organisation and passes it to the Me view. getCompMsg runs the
 * model request on the io scheduler, delivers results on the main thread, hides the loading
 * indicator once the request ends either way, and calls returnCompMsg only when the response
 * reports success.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.MeContract;
import com.valnero.sess.mvp.model.entity.CompMsgEntity;
import com.valnero.sess.mvp.model.home.MeModel;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.trello.rxlifecycle.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Activity-scoped, yet its request is tied to fragment DESTROY events, so the view is expected to
 * expose fragment lifecycle events.
 */
@ActivityScope
public class MePresenter extends BasePresenter<MeContract.Model,MeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * The injected model is cast to MeModel, so binding any other MeContract.Model implementation
     * makes construction throw ClassCastException.
     */
    private MeModel mModel;

    @Inject
    public MePresenter(MeContract.Model model, MeContract.View rootView, RxErrorHandler handler, Application
            application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        mModel = (MeModel) model;
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Never shows the loading indicator itself; doAfterTerminate hides it after success, failure
     * or error, so a caller that showed it gets it cleared.
     */
    public void getCompMsg(String orgId) {
        mModel.getCompMsg(orgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .compose(RxUtils.bindFragmentEvent(mRootView, FragmentEvent.DESTROY))//使用 Rxlifecycle,使 Disposable 和 Fragment 一起销毁
                .subscribe(new ErrorHandleSubscriber<CompMsgEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CompMsgEntity entity) {
                        // An unsuccessful response is dropped without a message; only thrown
                        // errors reach the error handler.
                        if (entity.isSuccess()) {
                            mRootView.returnCompMsg(entity.data);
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
}
