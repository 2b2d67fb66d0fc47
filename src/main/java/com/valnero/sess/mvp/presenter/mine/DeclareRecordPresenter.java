/*
 * Fetches one page of records from the model's getDeclareRecord, filtered by date range, keyword,
 * status and type, and hands the nested list from the response to the view. The request runs on
 * the io scheduler with results on the main thread, errors go to the injected RxErrorHandler, and
 * the subscription follows the view's lifecycle. The loading indicator is shown and hidden only
 * for calls flagged as first, so later page loads stay silent. onDestroy clears the helper fields.
 */
package com.valnero.sess.mvp.presenter.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.mine.DeclareRecordContract;
import com.valnero.sess.mvp.model.entity.MeListEntity;
import com.valnero.sess.mvp.model.mine.DeclareRecordModel;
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
public class DeclareRecordPresenter extends BasePresenter<DeclareRecordContract.Model, DeclareRecordContract.View> {
    /**
     * Concrete model type; the cast in the constructor throws ClassCastException for other Model
     * implementations.
     */
    private DeclareRecordModel mModel;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public DeclareRecordPresenter(DeclareRecordContract.Model model, DeclareRecordContract.View rootView
    , RxErrorHandler handler, Application application, ImageLoader image, AppManager appManager) {
        super(model, rootView);
        this.mModel = (DeclareRecordModel) model;
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appManager;
    }

    public void getDeclareRecord(String startDate, String endDate, String keyword, int activeStatus, String type,
                                 int pageNum, int pageSize, boolean isFirst) {
        // All filter and paging values pass unchanged to the model, for example pageNum 2 with
        // pageSize 10 is simply forwarded; no paging arithmetic happens here.
        mModel.getDeclareRecord(startDate, endDate, keyword, activeStatus, type ,pageNum, pageSize)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
            // Runs on the main thread, set by the subscribeOn that follows it; the request itself
            // stays on io because the upstream subscribeOn wins.
            @Override
            public void call() {
                if (isFirst) {
                    mRootView.showLoading();
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                // With isFirst true, showLoading at subscribe and hideLoading here after success
                // or error form a pair; with isFirst false neither is called.
                if (isFirst) {
                    mRootView.hideLoading();
                }
            }
        }).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<MeListEntity>(mErrorHandler) {
            @Override
            public void onNext(MeListEntity meListEntity) {
                // Runs on the main thread; only the inner data.data list reaches the view.
                mRootView.returnDeclareRecords(meListEntity.data.data);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A call to getDeclareRecord after this point would pass a null handler to its
        // ErrorHandleSubscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
