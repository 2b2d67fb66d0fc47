/*
 * Serves the help screen with two independent lists: an issue list and a service list, both
 * fetched per user id. getIssuelist decides whether the model may bypass its cache, based on a
 * one-time isFirst flag and current network availability. It shows loading only for
 * pull-to-refresh and tells the view to show an error view on failure. getServiceList always shows
 * loading and only delegates errors to the handler. Results reach the view only when the
 * response's isSuccess() is true.
 */
package com.valnero.sess.mvp.presenter.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.HelperContract;
import com.valnero.sess.mvp.model.entity.IssueEntity;
import com.valnero.sess.mvp.model.entity.ServiceEntity;
import com.valnero.sess.mvp.model.mine.HelperModel;
import com.valnero.sess.utils.NetWorkUtil;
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
public class HelperPresenter extends BasePresenter<HelperContract.Model, HelperContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private boolean isFirst = true;//控制网络数据加载，如果是进来的，第一下不强刷。避免重复请求
    /**
     * Hides the inherited mModel with the concrete HelperModel type, so the model calls below go
     * through HelperModel.
     */
    private HelperModel mModel;
    @Inject
    public HelperPresenter(HelperContract.Model model, HelperContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // The cast requires the injected model to be a HelperModel; any other HelperContract.Model
        // implementation throws ClassCastException when the presenter is built.
        mModel = (HelperModel) model;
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
     * Trace of forceRefresh: the first call with pullToRefresh true while isFirst is true yields
     * false and clears isFirst. A later call with true yields true, and any call with false yields
     * false. Only a pull-to-refresh after the first one may force a reload, and the network check
     * below can still turn it off.
     */
    public void getIssuelist(String userId,final boolean pullToRefresh) {
        boolean forceRefresh = pullToRefresh && isFirst ? !isFirst : pullToRefresh;
        if (pullToRefresh && isFirst) {
            isFirst = false;
        }

        // without network, read from cache only
        if(!NetWorkUtil.isNetworkAvailable(UiUtils.getContext()))
        {
            forceRefresh = false;
        }

        mModel.getIssueList(userId,forceRefresh)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // A non-pull load runs without a loading indicator; the same pullToRefresh
                        // test in doAfterTerminate keeps show and hide paired.
                        if (pullToRefresh) {
                            mRootView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (pullToRefresh) {
                            mRootView.hideLoading();
                        }
                    }
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IssueEntity>(mErrorHandler) {
                    @Override
                    public void onNext(IssueEntity entity) {
                        // A response whose isSuccess() is false is dropped silently; the view is
                        // neither updated nor shown an error.
                        if(entity.isSuccess()){
                            mRootView.returnListDate(entity.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The handler's default processing runs first, then the view switches to
                        // its error view; this happens only for stream errors, not for
                        // unsuccessful responses.
                        super.onError(e);
                        mRootView.showErrorView();
                    }
                });
    }

    /**
     * Unlike getIssuelist, there is no cache or force flag here, and loading is shown on every
     * call.
     */
    public void getServiceList(String userId) {
        mModel.getServiceList(userId)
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
                .subscribe(new ErrorHandleSubscriber<ServiceEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ServiceEntity entity) {
                        if(entity.isSuccess()){
                            mRootView.returnSerList(entity.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the handler's default processing runs; the view gets no separate
                        // error callback for the service list.
                        super.onError(e);
                    }
                });
    }
}
