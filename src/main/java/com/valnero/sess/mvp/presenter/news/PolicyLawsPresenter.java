/*
 * Drives a screen listing policy and law news. Each public load method decides whether to bypass
 * the model's cache, asks PolicyLawsModel for data, and feeds back to the view the results, the
 * loading indicators and the end-of-paging signal. The three loaders share one pipeline shape:
 * fetch on an IO thread, show an indicator on the main thread at subscription, deliver results and
 * hide the indicator on the main thread, and route failures to the injected RxErrorHandler.
 * getBanerAndList merges the banner and list requests into one subscription. Construction already
 * calls setAdapter on the view, so the view must accept that call before any load starts.
 */
package com.valnero.sess.mvp.presenter.news;

import android.app.Application;

import com.valnero.sess.mvp.contract.PolicyLawsContract;
import com.valnero.sess.mvp.model.entity.BannerEntity;
import com.valnero.sess.mvp.model.entity.NewsListEntity;
import com.valnero.sess.mvp.model.news.PolicyLawsModel;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Loads policy and law news pages and banners for one screen. The isFirst flag is shared by the
 * two list loaders and isFirstBanner is the banner's own, so the first pull-to-refresh of each
 * reads the cache.
 */
@ActivityScope
public class PolicyLawsPresenter extends BasePresenter<PolicyLawsContract.Model, PolicyLawsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private boolean isFirst = true;
    private boolean isFirstBanner = true;
    /**
     * Same object as the contract model, held as PolicyLawsModel; the constructor's cast throws
     * ClassCastException if a different Model implementation is injected.
     */
    private PolicyLawsModel mModel;

    @Inject
    public PolicyLawsPresenter(PolicyLawsContract.Model model, PolicyLawsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mModel = (PolicyLawsModel) model;
        // Runs before any load method can be called, so the view's adapter exists by the time
        // results arrive.
        mRootView.setAdapter();

    }

    public void getNewslist(String state, String topState, String newsTypeCode, String orderBy, String pageNo,
                            String pageSize,final boolean pullToRefresh) {
        // The cache is evicted only for a pull-to-refresh that is not the first one, and only when
        // the network is up. Trace: the first refresh gives false and clears isFirst, a second
        // refresh gives true, and any load-more gives false without touching isFirst.
        boolean isEvictCache = pullToRefresh;
        if (isFirst && isEvictCache) {
            isFirst = false;
            isEvictCache = false;
        }
        // Offline requests never evict, so a cached copy can still be served.
        if (!NetWorkUtil.isNetworkAvailable(UiUtils.getContext())) {
            isEvictCache = false;
        }
        //use ErrorHandleSubscriber if you only want to handle the error msg itself
        mModel.getNewsLawsList(state, topState, newsTypeCode, orderBy, pageNo, pageSize, isEvictCache)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // doOnSubscribe runs on the thread of the subscribeOn below it, the main
                        // thread, so these view calls happen on the UI thread while the request
                        // itself subscribes on IO.
                        if (pullToRefresh) {
                            mRootView.showLoading();
                        } else {
                            mRootView.startLoadMore();
                        }
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doAfterTerminate fires after completion and after an error alike, so the
                        // indicator started at subscription is cleared in both cases; observeOn
                        // puts this call on the main thread.
                        if (pullToRefresh) {
                            mRootView.hideLoading();// 隐藏下拉刷新的进度条
                        } else {
                            mRootView.endLoadMore();// 隐藏上拉加载更多的进度条
                        }

                    }
                })
                .compose(RxUtils.<NewsListEntity>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewsListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(NewsListEntity entity) {
                        // A response without success is ignored: nothing is shown and the paging
                        // state is left as it was.
                        if (entity.isSuccess()) {
                            if (entity.isSuccess() && entity.data.data != null && entity.data.data.size() != 0) {
                                mRootView.returnListDate(entity.data.data);
                            }
                            // Fewer items than the requested pageSize is taken as the
                            // last page and turns load-more off; a full page leaves it on. A null
                            // list also ends paging.
                            if (entity.data.data == null || entity.data.data.size() < Integer.parseInt(pageSize)) {
                                mRootView.setNoLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates, leaving error handling to ErrorHandleSubscriber and the
                        // RxErrorHandler it was built with; the view gets no call here apart from
                        // doAfterTerminate hiding the indicator.
                        super.onError(t);
                    }
                });
    }

    public void getNewsBanner(String state, String newsTypeCode, final boolean pullToRefresh) {
        // isFirst is not read here, and getBanerAndList never clears isFirstBanner, so even after
        // a merged first refresh, this method's own first refresh still reads the cache.
        boolean isEvictCache = pullToRefresh;
        if (isFirstBanner && isEvictCache) {
            isFirstBanner = false;
            isEvictCache = false;
        }
        if (!NetWorkUtil.isNetworkAvailable(UiUtils.getContext())) {
            isEvictCache = false;
        }
        //use ErrorHandleSubscriber if you only want to handle the error msg itself
        mModel.getNewsBanner(newsTypeCode, isEvictCache)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // A banner load that is not a refresh drives the load-more indicator,
                        // exactly as a page load does.
                        if (pullToRefresh) {
                            mRootView.showLoading();
                        } else {
                            mRootView.startLoadMore();
                        }
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (pullToRefresh) {
                            mRootView.hideLoading();// 隐藏下拉刷新的进度条
                        } else {
                            mRootView.endLoadMore();// 隐藏上拉加载更多的进度条
                        }

                    }
                }).compose(RxUtils.<BannerEntity>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BannerEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BannerEntity bannerEntity) {
                        // Banner data reaches the view only on success; an unsuccessful response
                        // causes no view call.
                        if (bannerEntity.isSuccess()) {
                            mRootView.returnBannerDate(bannerEntity.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void getBanerAndList(String state, String topState, String newsTypeCode, String orderBy, String pageNo, String pageSize, final boolean pullToRefresh) {
        // Consumes the list flag isFirst, and the single resulting isEvictCache value is applied
        // to both the banner and the list request.
        boolean isEvictCache = pullToRefresh;
        if (isFirst && isEvictCache) {
            isFirst = false;
            isEvictCache = false;
        }
        if (!NetWorkUtil.isNetworkAvailable(UiUtils.getContext())) {
            isEvictCache = false;
        }
        // merge subscribes to both requests and emits items as each arrives, so the order of
        // banner and list is not fixed; the merged stream completes only after both complete, and
        // an error from either ends it.
        Observable.merge(mModel.getNewsBanner(newsTypeCode, isEvictCache), mModel.getNewsLawsList(state, topState, newsTypeCode, orderBy, pageNo, pageSize, isEvictCache))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (pullToRefresh) {
                            mRootView.showLoading();
                        } else {
                            mRootView.startLoadMore();
                        }
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs once for the merged stream, after both requests finish or as soon
                        // as one fails.
                        if (pullToRefresh) {
                            mRootView.hideLoading();// 隐藏下拉刷新的进度条
                        } else {
                            mRootView.endLoadMore();// 隐藏上拉加载更多的进度条
                        }

                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object object) {
                        // The merged stream is typed as Object, so items are told apart by runtime
                        // type; any other type is dropped silently.
                        if (object instanceof BannerEntity) {
                            BannerEntity banner = (BannerEntity) object;
                            // Unlike getNewsBanner, the banner here is passed on without an
                            // isSuccess check.
                            mRootView.returnBannerDate(banner.data);
                        } else if (object instanceof NewsListEntity) {
                            NewsListEntity entity = (NewsListEntity) object;
                            if (entity.isSuccess() && entity.data.data != null && entity.data.data.size() != 0) {
                                mRootView.returnListDate(entity.data.data);
                            }
                            // Same end-of-paging rule as getNewslist: with pageSize "10", a
                            // successful page of 4 items is shown and setNoLoadMore(true) is
                            // called, while a page of 10 items leaves load-more on.
                            if (entity.isSuccess() && (entity.data.data == null || entity.data.data.size() < Integer.parseInt(pageSize))) {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the references this presenter holds, after the base cleanup; a load call after
        // this point would build its subscriber with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
