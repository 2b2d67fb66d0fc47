/*
 * Loads one page of settlement records for the view. getSettleList asks the model for an
 * observable, runs the request on the IO scheduler and delivers the result on the main thread,
 * where the inner record list is handed to the view. The loading indicator is shown and hidden
 * only for pull-to-refresh. Failures go to the injected RxErrorHandler instead of the view. The
 * subscription ends with the view's lifecycle, and onDestroy clears the injected helpers.
 */
package com.valnero.sess.mvp.presenter.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.mine.SettleResultContract;
import com.valnero.sess.mvp.model.entity.MeListEntity;
import com.valnero.sess.mvp.model.mine.SettleResultModel;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ActivityScope
public class SettleResultPresenter extends BasePresenter<SettleResultContract.Model, SettleResultContract.View> {

    private SettleResultModel mModel;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SettleResultPresenter(SettleResultContract.Model model, SettleResultContract.View rootView, RxErrorHandler handler,
                                 Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        // The model is stored again under its concrete type so that getSettleList can be called;
        // any other SettleResultContract.Model implementation fails this cast with a
        // ClassCastException.
        this.mModel = (SettleResultModel) model;
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * Filters and paging go to the model unchanged; pullToRefresh only decides whether the loading
     * indicator is shown and hidden.
     */
    public void getSettleList(String code, String billStartTime, String billEndTime, int isExport, String downUrl, int pageSize, int pageIndex, boolean pullToRefresh) {
        mModel.getSettleList(code, billStartTime, billEndTime, isExport, downUrl, pageSize, pageIndex)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    // doOnSubscribe runs on the scheduler of the next subscribeOn below it, the
                    // main thread, so touching the view here is allowed while the request itself
                    // runs on IO.
                    if (pullToRefresh) mRootView.showLoading();//显示上拉刷新的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // This comes after observeOn, so it runs on the main thread whether the
                    // request completed or failed.
                    if (pullToRefresh)
                        mRootView.hideLoading();//隐藏上拉刷新的进度条
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用RXlifecycle,使subscription和activity一起销毁
                .subscribe(new ErrorHandleSubscriber<MeListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MeListEntity meListEntity) {
                        // The payload is unwrapped twice: data is cast to MeListEntity.Data, and
                        // that object's own data list goes to the view.
                        mRootView.returnSettleDatas(((MeListEntity.Data) meListEntity.data).data);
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
