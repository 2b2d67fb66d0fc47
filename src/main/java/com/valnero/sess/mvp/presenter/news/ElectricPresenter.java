/*
 * Loads a paged news list and a news banner for one screen and hands the results to the view. Each
 * loader first decides whether the model should evict its cache. It then asks ElectricModel for
 * data on an IO thread, switches the view's loading indicator on and off on the main thread, and
 * binds the request to the view's lifecycle. The list and the banner each keep their own
 * first-refresh flag. The constructor calls setAdapter on the view, so the view must already
 * accept calls when the presenter is built.
 */
package com.valnero.sess.mvp.presenter.news;

import android.app.Application;

import com.valnero.sess.mvp.contract.ElectricContract;
import com.valnero.sess.mvp.model.entity.BannerEntity;
import com.valnero.sess.mvp.model.entity.NewsListEntity;
import com.valnero.sess.mvp.model.news.ElectricModel;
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
public class ElectricPresenter extends BasePresenter<ElectricContract.Model, ElectricContract.View> {
    private RxErrorHandler mErrorHandler;

    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The injected model cast once to ElectricModel so its list and banner calls are reachable. A
     * model of any other type makes the constructor throw ClassCastException.
     */
    private ElectricModel mModel;


    /**
     * Cleared by the first getNewslist call with pullToRefresh true. The banner keeps its own flag,
     * so each loader's first refresh keeps the cache.
     */
    private boolean isFirst = true;
    private boolean isFirstBanner = true;

    @Inject
    public ElectricPresenter(ElectricContract.Model model, ElectricContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

        this.mModel = (ElectricModel) model;

        mRootView.setAdapter();
    }

    /**
     * 分页获取新闻列表
     */
    public void getNewslist(String state,String topState, String newsTypeCode, String orderBy, String pageNo, String pageSize, boolean pullToRefresh) {

        // Eviction is only requested on refresh; load-more calls (pullToRefresh false) never
        // evict. Example: the first refresh keeps the cache, the second evicts it, and with no
        // network nothing is evicted.
        boolean isEvictCache = pullToRefresh;

        // 首次加载不清除缓存
        if (pullToRefresh && isFirst) {
            isFirst = false;
            isEvictCache = false;
        }

        if (!NetWorkUtil.isNetworkAvailable(UiUtils.getContext())) {
            isEvictCache = false;
        }

        mModel.getNewsElectList(state,topState,newsTypeCode,orderBy,pageNo,pageSize, isEvictCache)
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

                        // An unsuccessful response makes no view call; doAfterTerminate still
                        // hides the indicator.
                        if (listEntity.isSuccess()) {

                            if (listEntity.isSuccess() && listEntity.data.data != null && listEntity.data.data.size() != 0) {
                                mRootView.returnListDate(listEntity.data.data);
                            }

                            // The threshold is the requested pageSize. A shorter
                            // page stops load-more, and a full page leaves it on. A null list also
                            // stops it.
                            if (listEntity.data.data == null || listEntity.data.data.size() < Integer.parseInt(pageSize)){
                                // pageSize must parse as an int. Example: with pageSize "20", 13
                                // items are shown and then load-more is switched off, while 20
                                // items leave it unchanged. This code only ever passes true.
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

        // Follows the same eviction rule as the list but uses isFirstBanner, so the first banner
        // refresh keeps the cache even after the list has used its own first refresh.
        boolean isEvictCache = pullToRefresh;

        // 首次加载不清除缓存
        if (pullToRefresh && isFirstBanner) {
            isFirstBanner = false;
            isEvictCache = false;
        }

        if (!NetWorkUtil.isNetworkAvailable(UiUtils.getContext())) {
            isEvictCache = false;
        }

        // The banner uses the same showLoading/hideLoading hooks as the list, so a refresh that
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
