/*
 * Loads electricity statistics and coordinates one loading indicator across several chained
 * requests. getElectList and getElectMonthList each fetch the requested period. On success they
 * fetch a comparison period through getPreElectList or getPreElectMonthList, which hand both
 * results to the view together. getCurrentElect fetches a current reading independently. The three
 * shared flags record which requests have terminated, and each request's completion step hides the
 * indicator only when all three are set. Subscription and all callbacks run on the main thread, so
 * the flags are read and written from that thread only.
 */
package com.valnero.sess.mvp.presenter.monitor;

import android.app.Application;

import com.valnero.sess.mvp.contract.StatisticContract;
import com.valnero.sess.mvp.model.entity.CurrnentElectEntity;
import com.valnero.sess.mvp.model.entity.MonitorEntity;
import com.valnero.sess.mvp.model.entity.MonitorMonthEntity;
import com.valnero.sess.mvp.model.monitor.StatisticModel;
import com.valnero.sess.utils.DateUtils;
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

//统计
@ActivityScope
public class StatisticPresenter extends BasePresenter<StatisticContract.Model, StatisticContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Concrete model type; the constructor cast throws if the injected model is any other
     * implementation.
     */
    private StatisticModel mModel;


    /**
     * These flags gate hideLoading. The spinner shown by getElectList or getElectMonthList is
     * hidden once the main, comparison and current requests have all terminated, in any order.
     * They are set on success and failure alike and set back to false when their request starts,
     * so every load waits for its own requests again.
     */
    private boolean electSuccess;
    private boolean preSuccess;
    /**
     * Starts false, so the indicator cannot be hidden until getCurrentElect has terminated at
     * least once; only that method resets and sets it.
     */
    private boolean curSuccess;


    @Inject
    public StatisticPresenter(StatisticContract.Model model, StatisticContract.View rootView,
                              RxErrorHandler handler, Application application,
                              ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mModel = (StatisticModel) model;
    }

    /**
     * Example order: the main request succeeds, onNext starts the comparison and leaves preSuccess
     * false, then the completion step sets electSuccess. The indicator hides only when the
     * comparison and the current reading have also terminated.
     */
    public void getElectList(final String orgId, final String dataType, final String beginDate, final String endDate, final String hjType, String fields) {
        mModel.getElectList(orgId, dataType, beginDate, endDate, hjType, fields)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Both flags are reset before the request starts, so values left set by an
                        // earlier load do not count for this one; curSuccess is left as is because
                        // getCurrentElect owns it.
                        electSuccess = false;
                        preSuccess = false;
                        //显示进度条
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // This runs after onCompleted or onError. When the main request fails, the
                        // comparison request never starts, so the subscriber sets preSuccess
                        // itself.
                        electSuccess = true;
                        if (electSuccess && preSuccess && curSuccess) {
                            mRootView.hideLoading();//请求完成隐藏loading
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MonitorEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MonitorEntity s) {
                        // Only a successful main response leads to the comparison request, and its
                        // result travels along as s so the view can receive both together.
                        if (s.isSuccess()) {
                            //1是后一天，-是前一天
                            String a = DateUtils.getBefDayLastOrFirst(beginDate,-1);
                            String b = DateUtils.getBefDayLastOrFirst(beginDate,1);
                            getPreElectList(orgId, dataType, b,a, hjType, fields, s);
                        } else {
                            // No comparison will run, so its flag is set here to keep the
                            // indicator from waiting on it.
                            preSuccess = true;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Set before the handler reports, so the completion step that follows sees
                        // it; a failed main request means no comparison was started.
                        preSuccess = true;
                        super.onError(t);
                    }
                });
    }


    /**
     * Same flow as getElectList for the monthly endpoint, except the comparison uses a
     * previous-year range that does not depend on beginDate or endDate.
     */
    public void getElectMonthList(final String orgId, final String dataType, final String beginDate, final String endDate, final String hjType, String fields) {
        mModel.getElectMonthList(orgId, dataType, beginDate, endDate, hjType, fields)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        electSuccess = false;
                        preSuccess = false;
                        //显示进度条
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs after onNext, so when the response succeeded the comparison has
                        // already been started and preSuccess is still false here.
                        electSuccess = true;
                        if (electSuccess && preSuccess && curSuccess) {
                            mRootView.hideLoading();//请求完成隐藏loading
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MonitorMonthEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MonitorMonthEntity s) {
                        if (s.isSuccess()) {
                            //上一年的起止日期
                            String a = DateUtils.getYeasFirst(-1);
                            String b = DateUtils.getYeasLast(-1);

                            // orgId, dataType, hjType and fields are reused unchanged; only the
                            // date range differs from the main request.
                            getPreElectMonthList(orgId, dataType, a, b, hjType, fields, s);
                        } else {
                            preSuccess = true;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        preSuccess = true;
                        super.onError(t);
                    }
                });
    }


    /**
     * 上月数据
     */
    public void getPreElectList(final String orgId, final String dataType, final String beginDate, final String endDate,
                                final String hjType, String fields,
                                final MonitorEntity currentMonitor) {

        // Issues the same day-list request as getElectList with the comparison dates; it neither
        // shows the indicator nor resets any flag, and relies on the caller's reset of preSuccess.
        mModel.getElectList(orgId, dataType, beginDate, endDate, hjType, fields)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // For the daily chain this is the only point that sets preSuccess after a
                        // successful main response, and it does so on success and failure alike.
                        preSuccess = true;
                        if (electSuccess && preSuccess && curSuccess) {
                            mRootView.hideLoading();//请求完成隐藏loading
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MonitorEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MonitorEntity currentEntity) {
                        if (currentEntity.isSuccess()) {
                            // Both results reach the view in one call; if the comparison fails or
                            // is unsuccessful, the view receives neither, even though the main
                            // response succeeded.
                            mRootView.returnDayList(currentMonitor, currentEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * 上一年数据
     */
    public void getPreElectMonthList(final String orgId, final String dataType, final String beginDate, final String endDate,
                                     final String hjType, String fields,
                                     final MonitorMonthEntity currentMonitor) {

        // Monthly counterpart of getPreElectList, with the same flag handling.
        mModel.getElectMonthList(orgId, dataType, beginDate, endDate, hjType, fields)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        preSuccess = true;
                        if (electSuccess && preSuccess && curSuccess) {
                            mRootView.hideLoading();//请求完成隐藏loading
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MonitorMonthEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MonitorMonthEntity currentEntity) {
                        if (currentEntity.isSuccess()) {

                            // The main month result is delivered only together with a successful
                            // comparison.
                            mRootView.returnMonList(currentMonitor, currentEntity);

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * 获取当前的电量数据
     *
     * @param orgId
     */
    public void getCurrentElect(String orgId) {
        // Runs independently of the other requests and never shows the indicator itself; it only
        // takes part in deciding when to hide it.
        mModel.getCurrentElect(orgId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        curSuccess = false;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        curSuccess = true;
                        if (electSuccess && preSuccess && curSuccess) {
                            mRootView.hideLoading();//请求完成隐藏loading
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CurrnentElectEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CurrnentElectEntity currentEntity) {
                        // Nothing is sent to the view when the response is unsuccessful or has no
                        // data, but curSuccess is still set when the request ends.
                        if (currentEntity.isSuccess() && currentEntity.getData() != null) {
                            //获取当前的电量数据
                            mRootView.returnCurrentElect(currentEntity.getData());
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
        // The base teardown runs first; the helpers are cleared afterwards, while the flags and
        // the model keep their values.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
