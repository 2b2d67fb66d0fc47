/*
 * Loads one page of feedback records for the current user and hands the list to the view. The
 * request runs on an io thread and delivers results on the main thread. The view's loading
 * indicator is shown on subscribe and hidden after completion or error. Failures go to the
 * injected RxErrorHandler.
 */
package com.valnero.sess.mvp.presenter.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.mine.FeedListContract;
import com.valnero.sess.mvp.model.entity.FeedListEntity;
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
public class FeedListPresenter extends BasePresenter<FeedListContract.Model, FeedListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FeedListPresenter(FeedListContract.Model model, FeedListContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * pageIndex and pageSize are forwarded to the model unchanged, and the presenter keeps no
     * paging state, so the caller decides which page to ask for next. The loading indicator
     * appears for every page request.
     */
    public void getFeedBackList(String userId, String type, int pageIndex, int pageSize) {
        mModel.getFeedBackList(userId, type, pageIndex, pageSize)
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
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FeedListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(FeedListEntity entity) {
                        // The view receives only the nested entity.data.data list, not the wrapper
                        // object; a wrapper whose data field is null would throw here.
                        mRootView.updateAdapter(entity.data.data);
                    }
                });
    }

    /**
     * Base cleanup first, then the injected references are released; later requests would build
     * their subscriber with a null handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
