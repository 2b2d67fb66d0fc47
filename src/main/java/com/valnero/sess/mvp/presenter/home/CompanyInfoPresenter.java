/*
 * Loads one company's information by id for a view. The model's request runs on an IO thread,
 * while the loading indicator is shown on subscribe and hidden after termination, both on the main
 * thread. A successful response hands its data to the view, and an unsuccessful one is dropped
 * without a callback. Errors go to the injected RxErrorHandler. Collaborators arrive through the
 * constructor and are released again in onDestroy.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.CompanyInfoContract;
import com.valnero.sess.mvp.model.CompanyInfoModel;
import com.valnero.sess.mvp.model.entity.CompInfoEntity;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class CompanyInfoPresenter extends BasePresenter<CompanyInfoContract.Model, CompanyInfoContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * The same object as the base model, kept under its concrete type so getCompInfo can call the
     * method declared there.
     */
    private CompanyInfoModel mModel;

    @Inject
    public CompanyInfoPresenter(CompanyInfoContract.Model model, CompanyInfoContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // The cast throws ClassCastException at construction if the injected model is any other
        // Model implementation.
        mModel = (CompanyInfoModel) model;
    }

    public void getCompInfo(String compid) {
        mModel.getCompInfo(compid)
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
                .subscribe(new ErrorHandleSubscriber<CompInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CompInfoEntity entity) {
                        // A response whose isSuccess is false reaches neither the view nor the
                        // error handler, so the user sees only the loader disappear.
                        if (entity.isSuccess()) {
                            mRootView.returnCompInfo(entity.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands the throwable to the injected error handler before
                        // the loader is hidden.
                        super.onError(e);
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
