/*
 * Requests a consumer list for a company through the model and hands the nested list in the
 * response to the view. The request runs on the io scheduler, the result and the final hideLoading
 * arrive on the main thread, errors go to the injected RxErrorHandler, and the subscription
 * follows the view's lifecycle. onDestroy clears the injected helpers, while the final model field
 * stays set.
 */
package com.valnero.sess.mvp.presenter.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.mine.CompanyMsgContract;
import com.valnero.sess.mvp.model.entity.MeterListEntity;
import com.valnero.sess.mvp.model.mine.CompanyMsgModel;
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
public class CompanyMsgPresenter extends BasePresenter<CompanyMsgContract.Model, CompanyMsgContract.View> {
    /**
     * The injected model under its concrete type; the constructor cast fails with
     * ClassCastException for any other Model implementation.
     */
    private final CompanyMsgModel mModel;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CompanyMsgPresenter(CompanyMsgContract.Model model, CompanyMsgContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader image, AppManager appManager) {
        super(model, rootView);
        this.mModel = (CompanyMsgModel) model;
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appManager;
    }

    /**
     * The company string goes unchanged to the model; no validation happens here.
     */
    public void getConsumerList(String company) {
        mModel.getConsumerList(company).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                            @Override
                            public void call() {
                                // hideLoading runs after both success and error; this method never
                                // calls showLoading, so showing the loading state is up to the
                                // caller.
                                mRootView.hideLoading();
                            }
                        }

                ).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MeterListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MeterListEntity meterListEntity) {
                        // Runs on the main thread because of observeOn; only the inner data.data
                        // list reaches the view.
                        mRootView.returnConsumerList(meterListEntity.data.data);
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, a new getConsumerList call would pass a null handler to its
        // ErrorHandleSubscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
