/*
 * Fetches a document path for a settlement order and gives the view a full address to open.
 * getPdfPath sends the order number and document type through the model and shows loading while
 * the request is in flight. On success it passes the caller's title, plus a fixed base address
 * joined with the reply message, to returnPdf. The request runs on IO, view callbacks run on the
 * main thread, and the subscription ends with the view's lifecycle.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.SettleDetailContract;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.home.SettleDetailModel;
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
public class SettleDetailPresenter extends BasePresenter<SettleDetailContract.Model, SettleDetailContract.View> {
    /**
     * Narrowed copy of the base model; the constructor cast throws ClassCastException unless a
     * SettleDetailModel is injected.
     */
    private SettleDetailModel mModel;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SettleDetailPresenter(SettleDetailContract.Model model, SettleDetailContract.View rootView
            , RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mModel = (SettleDetailModel) model;
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * title is not sent to the model; it is only carried through to the view, and it is final
     * because the anonymous subscriber captures it.
     */
    public void getPdfPath(String orderNo, String pdfType,final String title) {

        mModel.getPdfPath(orderNo, pdfType).subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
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
            public void onNext(BaseJson json) {
                // On an unsuccessful reply the view gets nothing beyond hideLoading from
                // doAfterTerminate; transport errors go only to the RxErrorHandler.
                if (json.isSuccess()) {
                    // The message field is used as a relative path: the fixed base address is
                    // prepended as-is, with no separator handling.
                    mRootView.returnPdf(title, "https://www.app-host.example/" + json.getMessage());

                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are cleared; no new request should
        // start after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
