/*
 * Drives the settlement message list screen and two lookups it needs. The constructor builds a
 * SettleAdapter over the presenter-owned list mDatas and hands it to the view. getSettleMsg then
 * refreshes or appends pages into that same list and notifies the adapter. getDictCode and
 * getPdfPath each make one request and pass a successful result to the view. All requests run on
 * IO, deliver on the main thread, show and hide the view's loading state, and are bound to the
 * view's lifecycle.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.R;
import com.valnero.sess.mvp.contract.SettleContract;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.entity.DictCodeEntity;
import com.valnero.sess.mvp.model.entity.EventMsgEntity;
import com.valnero.sess.mvp.model.home.SettleModel;
import com.valnero.sess.mvp.ui.adapter.home.SettleAdapter;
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

@ActivityScope
public class SettlePresenter extends BasePresenter<SettleContract.Model, SettleContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * The injected model narrowed to SettleModel; the constructor cast throws ClassCastException
     * for any other implementation.
     */
    private SettleModel mModel;
    private SettleAdapter mSettleAdapter;
    /**
     * Shared with the adapter: onNext mutates this exact list in place and then calls
     * notifyDataSetChanged, so replacing the list object would leave the adapter showing stale
     * data.
     */
    private List<EventMsgEntity.Records> mDatas = new ArrayList<>();

    @Inject
    public SettlePresenter(SettleContract.Model model, SettleContract.View rootView, RxErrorHandler mErrorHandler,
                           Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        this.mModel = (SettleModel) model;
        // The adapter receives the presenter itself along with the list, so it can call back into
        // these request methods.
        mSettleAdapter = new SettleAdapter(UiUtils.getContext(), R.layout.item_home_settle, mDatas, this);
        // Must follow super, because super sets mRootView; the view gets the adapter before any
        // page has loaded, so it starts empty.
        mRootView.setAdapter(mSettleAdapter);
    }

    /**
     * 获取消息列表
     */
    public void getSettleMsg(String messageType, String orgId, String pageNo, String pageSize,
                             final boolean pullToRefresh) {
        // pageNo and pageSize are passed as strings, and pageSize must parse as a decimal integer
        // because onNext compares the page length against it.
        mModel.getSettleMsg(messageType, orgId, pageNo, pageSize).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // pullToRefresh picks the indicator: the full loading view for a refresh,
                        // the load-more footer for a further page; doAfterTerminate closes the
                        // matching one.
                        if (pullToRefresh) {
                            mRootView.showLoading();
                        } else {
                            mRootView.startLoadMore();
                        }
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (pullToRefresh) {
                            mRootView.hideLoading();
                        } else {
                            mRootView.endLoadMore();
                        }
                    }
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<EventMsgEntity>(mErrorHandler) {
                    @Override
                    public void onNext(EventMsgEntity entity) {
                        if (entity.isSuccess()) {
                            // Refresh replaces the list, while load-more appends. For example,
                            // with two pages already loaded, a refresh returning 10 records leaves
                            // exactly 10 in the list.
                            if (pullToRefresh) mDatas.clear();
                            mDatas.addAll(entity.data.records);
                            // Empty only when a refresh returns no records, or when the first
                            // load-more arrives while the list is still empty.
                            mRootView.setHasData(mDatas.size() == 0 ? false : true);
                            mSettleAdapter.notifyDataSetChanged();
                            // fewer than a full page (pageSize) means there is nothing more to load
                            if (entity.data.records.size() < Integer.parseInt(pageSize))
                                mRootView.setNoLoadMore(true);

                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Only delegates to RxErrorHandler; the existing list is kept and no
                        // failure message is shown.
                        super.onError(error);
                    }
                });
    }


    /**
     * 数据字典的key
     */
    public void getDictCode(String keywords, String keyScope) {
        // Looks up dictionary entries by keyword and scope; a successful entity goes straight to
        // returnDictCode, and an unsuccessful one is dropped after hiding the loader.
        mModel.getDictCode(keywords, keyScope).subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                mRootView.hideLoading();
            }
        }).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<DictCodeEntity>(mErrorHandler) {
            @Override
            public void onNext(DictCodeEntity entity) {
                if (entity.isSuccess()) {
                    mRootView.returnDictCode(entity);
                }

            }
        });
    }

    /**
     * 获取凭证
     */
    public void getPdfPath(String orderNo, String pdfType, final String title) {

        // Same flow as getSettleMsg without retry; title is only passed through, and it is final
        // because the subscriber captures it.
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
                if (json.isSuccess()) {
                    // The reply message is treated as a relative path and appended directly to the
                    // fixed base address.
                    mRootView.returnPdf(title, "https://www.app-host.example/" + json.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base teardown. mDatas and the adapter remain,
        // but no request should be started afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
