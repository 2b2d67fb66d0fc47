/*
 * Drives the electricity declaration screen. One method validates and submits a declared amount
 * for a year and month. Three others fetch that month's data, the declaration progress and the
 * declaration records, each passing the response's data to a matching view callback. Every request
 * runs on an IO thread with results delivered on the main thread, and hideLoading is called after
 * each one terminates. Only the submission checks isSuccess before notifying the view, and only it
 * adds a failure toast beside the injected error handler.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;
import android.text.TextUtils;

import com.valnero.sess.mvp.contract.home.DeclareContract;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.entity.DaclareStateEntity;
import com.valnero.sess.mvp.model.entity.DeclareRecordEntity;
import com.valnero.sess.mvp.model.entity.HomeMonthEntity;
import com.valnero.sess.mvp.model.home.DeclareModel;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class DeclarePresenter extends BasePresenter<DeclareContract.Model, DeclareContract.View> {
    /**
     * Concrete model, cast once in the constructor and used by all four request methods.
     */
    private DeclareModel mModel;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public DeclarePresenter(DeclareContract.Model model, DeclareContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        // Throws ClassCastException if the injected model is not a DeclareModel.
        this.mModel = (DeclareModel) model;
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Submits only when both electricity and remark are non-empty; year and month are passed
     * through unchecked.
     */
    public void declareElect(String year, String month, String electricity, String remark) {
        // TextUtils.isEmpty is true for both null and "", so either value shows the prompt asking
        // for the declared amount and no request is made.
        if (TextUtils.isEmpty(electricity)) {
            mRootView.showMessage("请填写申报电量");
            return;
        }

        // Checked after the amount, so with both fields empty only the amount prompt appears; a
        // null or empty remark also returns before any request, showing a prompt that invites
        // remark text.
        if (TextUtils.isEmpty(remark)) {
            mRootView.showMessage("您可以填写一些备注信息");
            return;
        }

        mModel.declareElect(year, month, electricity, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // A non-success response gives no callback and no toast; declareSuccess is
                        // the only signal of a successful submission.
                        if (json.isSuccess()) {
                            mRootView.declareSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the error handler has processed the throwable, adding a toast
                        // saying the declaration failed.
                        UiUtils.makeText("申报失败");
                    }
                });
    }

    /**
     * 获取年月电量数据信息
     *
     * @param year
     * @param month
     */
    public void getMonthData(String year, String month) {
        mModel.getMonthData(year, month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomeMonthEntity>(mErrorHandler) {
                    @Override
                    public void onNext(HomeMonthEntity entity) {
                        // There is no isSuccess check: data from any response, including a failed
                        // one, is passed on, so the view must cope with whatever data holds.
                        mRootView.returnMonthDatas(entity.data);

                    }
                });
    }

    /**
     * 获取申报进度
     *
     * @param year
     * @param month
     */
    public void getDeclareState(String year, String month) {
        mModel.getDeclareState(year, month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DaclareStateEntity>(mErrorHandler) {
                    @Override
                    public void onNext(DaclareStateEntity entity) {
                        // As with the month data, the progress is forwarded without checking
                        // isSuccess.
                        mRootView.returnDeclareState(entity.data);

                    }
                });


    }

    /**
     * 获取申请记录
     * @param year
     * @param month
     */
    public void getDeclareRecord(String year, String month) {
        mModel.getDeclareRecord(year, month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DeclareRecordEntity>(mErrorHandler) {
                    @Override
                    public void onNext(DeclareRecordEntity entity) {
                        // Records are likewise forwarded without a success check.
                        mRootView.returnDeclareRecord(entity.data);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Drops the injected collaborators after the base class cleanup; mModel stays assigned.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
