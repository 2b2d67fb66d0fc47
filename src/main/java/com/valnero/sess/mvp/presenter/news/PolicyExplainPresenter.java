/*
 * Loads a paged news list through getNewsReadList and a news banner for the policy screen and
 * passes the results to the view. Each loader first decides whether the model should evict its
 * cache, using its own first-refresh flag and the network state. The request is then made on an IO
 * thread, while the loading indicator is switched on and off on the main thread and the
 * subscription is tied to the view's lifecycle. The constructor calls setAdapter on the view, so
 * the view must already accept calls when the presenter is built.
 */
package com.valnero.sess.mvp.presenter.news;

import android.app.Application;

import com.valnero.sess.mvp.contract.PolicyExplainContract;
import com.valnero.sess.mvp.model.entity.BannerEntity;
import com.valnero.sess.mvp.model.entity.NewsListEntity;
import com.valnero.sess.mvp.model.news.PolicyExplainModel;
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

/**
 * 政策解读
 */
@ActivityScope
public class PolicyExplainPresenter extends BasePresenter<PolicyExplainContract.Model, PolicyExplainContract.View> {
    private RxErrorHandler mErrorHandler;

    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The injected model cast once to PolicyExplainModel so getNewsReadList and getNewsBanner can
     * be called. A model of any other type makes the constructor throw ClassCastException.
     */
    private PolicyExplainModel mModel;


    /**
     * Used by getNewslist. Its first call with pullToRefresh true clears it and keeps the cache.
     */
    private boolean isFirst = true;

    /**
     * Used by getNewsBanner. Its first call with pullToRefresh true clears it and keeps the cache.
     */
    private boolean isFirstBanner = true;

    @Inject
    public PolicyExplainPresenter(PolicyExplainContract.Model model, PolicyExplainContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

        this.mModel = (PolicyExplainModel) model;

        mRootView.setAdapter();
    }

    /**
     * 分页获取新闻列表
     */
    public void getNewslist(String state,String topState, String newsTypeCode, String orderBy, String pageNo, String pageSize, boolean pullToRefresh) {

        // Eviction is only requested on refresh; load-more calls (pullToRefresh false) never
        // evict. Example: the first refresh keeps the cache, the second evicts it, and with no
        // network neither does.
        boolean isEvictCache = pullToRefresh;

        // 首次加载不清除缓存
        if (pullToRefresh && isFirst) {
            isFirst = false;
            isEvictCache = false;
        }

        // The offline check runs last, so it overrides a refresh's request to evict.
        if (!NetWorkUtil.isNetworkAvailable(UiUtils.getContext())) {
            isEvictCache = false;
        }

        mModel.getNewsReadList(state,topState,newsTypeCode,orderBy,pageNo,pageSize, isEvictCache)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (pullToRefresh) {//第一次加载和下拉刷新的时候显示loading,如果是上拉加载更多的话下面底部正在加载...
                            mRootView.showLoading();//显示下拉刷新的进度条
                        } else {
                            mRootView.startLoadMore();//开启上拉加载更多
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (pullToRefresh) {
                            mRootView.hideLoading();//隐藏下拉刷新的进度条
                        } else {
                            mRootView.endLoadMore();//隐藏底部正在加载...
                        }
                    }
                })
                .compose(RxUtils.<NewsListEntity>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewsListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(NewsListEntity listEntity) {

                        // An unsuccessful response makes no view call; only the indicator is
                        // hidden.
                        if (listEntity.isSuccess()) {

                            if (listEntity.isSuccess() && listEntity.data.data != null && listEntity.data.data.size() != 0) {
                                mRootView.returnListDate(listEntity.data.data);
                            }

                            // The limit is the requested pageSize. Returning fewer
                            // items disables load-more, and a full page keeps it on. A null list
                            // also disables it.
                            if (listEntity.data.data == null || listEntity.data.data.size() < Integer.parseInt(pageSize)){
                                // pageSize must parse as an int. Example: with pageSize "10", 4
                                // items are shown and load-more is switched off, while 10 items
                                // leave it unchanged. Nothing in this method ever passes false.
                                mRootView.setNoLoadMore(true);
                            }


                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }



    /**
     * 获取新闻轮播
     */
    public void getNewsBanner(String state,String newsTypeCode,boolean pullToRefresh) {

        // Uses the same rule as the list but its own flag, so the first banner refresh keeps the
        // cache whatever the list has already done.
        boolean isEvictCache = pullToRefresh;

        // 首次加载不清除缓存
        if (pullToRefresh && isFirstBanner) {
            isFirstBanner = false;
            isEvictCache = false;
        }

        if (!NetWorkUtil.isNetworkAvailable(UiUtils.getContext())) {
            isEvictCache = false;
        }

        // The banner shares the showLoading/hideLoading hooks with the list, so a refresh that
        // loads both toggles the indicator once for each request.
        mModel.getNewsBanner(newsTypeCode,isEvictCache).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (pullToRefresh) {//第一次加载和下拉刷新的时候显示loading,如果是上拉加载更多的话下面底部正在加载...
                            mRootView.showLoading();//显示下拉刷新的进度条
                        } else {
                            mRootView.startLoadMore();//开启上拉加载更多
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (pullToRefresh) {
                            mRootView.hideLoading();//隐藏下拉刷新的进度条
                        } else {
                            mRootView.endLoadMore();//隐藏底部正在加载...
                        }
                    }
                }).compose(RxUtils.<BannerEntity>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BannerEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BannerEntity  bannerEntity) {

                        if (bannerEntity.isSuccess()) {

                            mRootView.returnBannerDate(bannerEntity.data);

                        }
                    }

                    // Defers to ErrorHandleSubscriber's handling, the same as the list's onError.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * Base teardown runs first, then the injected helpers are dropped. mModel and both flags keep
     * their values.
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
