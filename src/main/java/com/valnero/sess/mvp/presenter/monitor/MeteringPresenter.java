/*
 * Loads paged metering rows into a list and keeps the on-screen adapter in step with them. The
 * constructor builds a MeterAdapter over the presenter's own list and hands it to the view, so
 * getMeteringInfo only has to fill that list and notify the adapter. Each call fetches one page
 * from the model off the main thread and shows either the refresh or the load-more indicator. On
 * success it replaces the rows on a refresh or extends them on a load-more, then tells the view
 * whether more pages or any data exist.
 */
package com.valnero.sess.mvp.presenter.monitor;

import android.app.Application;

import com.valnero.sess.R;
import com.valnero.sess.mvp.contract.MeteringContract;
import com.valnero.sess.mvp.model.entity.MeterInfoEntity;
import com.valnero.sess.mvp.model.entity.MeteringEntity;
import com.valnero.sess.mvp.model.monitor.MeteringModel;
import com.valnero.sess.mvp.ui.adapter.monitor.MeterAdapter;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * <pre>
 *     desc   : 详细计量
 * </pre>
 */
@ActivityScope
public class MeteringPresenter extends BasePresenter<MeteringContract.Model, MeteringContract.View> {
    /**
     * Backing list shared with mAdapter. It is cleared and appended in place and never replaced,
     * so the adapter always reads the same rows.
     */
    private List<MeterInfoEntity> mDatas = new ArrayList<>();
    private MeteringModel mModel;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private MeterAdapter mAdapter;

    @Inject
    public MeteringPresenter(MeteringContract.Model model, MeteringContract.View rootView, RxErrorHandler mErrorHandler,
            Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        // The injected model must be a MeteringModel, or construction fails with
        // ClassCastException. getMeteringInfo calls through this typed reference.
        mModel = (MeteringModel) model;
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        mAdapter = new MeterAdapter(UiUtils.getContext(), R.layout.item_metering, mDatas);
        // Depends on mRootView, which BasePresenter's constructor sets from rootView, so this call
        // must come after super.
        mRootView.setAdapter(mAdapter);
    }

    public void getMeteringInfo(String orgId, int orgType, String pageNo, String pageSize, final boolean isRefresh) {
        // The first subscribeOn puts the model request on the io scheduler. The later mainThread
        // subscribeOn decides where doOnSubscribe runs, so the indicator is shown on the main
        // thread. retryWhen sits above doOnSubscribe, so a retry (3 tries, delay 2) resubscribes
        // only to the request and does not show the indicator again.
        mModel.getMeteringInfo(orgId, orgType, pageNo, pageSize, isRefresh).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (isRefresh)
                            mRootView.showLoading();
                        else
                            mRootView.startLoadMore();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                if (isRefresh)
                    mRootView.hideLoading();
                else
                    mRootView.endLoadMore();
            }
        }).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<MeteringEntity>(mErrorHandler) {
            @Override
            public void onNext(MeteringEntity meteringEntity) {
                if (isRefresh) {
                    mDatas.clear();
                }
                // The payload must be a MeteringEntity.Data, or the cast fails. On a refresh the
                // new rows replace the old ones; otherwise they are appended, e.g. 20 held plus 7
                // new gives 27.
                mDatas.addAll(((MeteringEntity.Data) meteringEntity.data).data);
                mAdapter.notifyDataSetChanged();
                // A page shorter than pageSize rows is taken as the last, e.g. 7 of 20 switch
                // load-more off; a full last page leaves it on until a shorter or empty page
                // arrives.
                if (((MeteringEntity.Data) meteringEntity.data).data.size() < Integer.parseInt(pageSize)) {
                    mRootView.setNoLoadMore(true);
                }
                if (isRefresh) {
                    // Only a refresh reports emptiness: a refresh that returns 0 rows passes
                    // false, and one returning any rows passes true.
                    mRootView.setIsRefreshHasData(mDatas.size() == 0 ? false : true);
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
