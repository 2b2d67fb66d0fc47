/*
 * Loads the home tab's data (index summary, message count, day and month details, declaration
 * records) and shows a dialog explaining usage progress. Each request runs on an io thread,
 * delivers on the main thread and is bound to the view's lifecycle. The home index, day and month
 * requests share three completion flags: each clears its own flag on start and sets it when it
 * terminates. Those requests, and getMsgCount, call hideLoading only when all three flags are set,
 * so the indicator waits for the slowest of the three. getDeclareRecord ignores the flags and
 * hides loading as soon as it ends.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.HomeItemContract;
import com.valnero.sess.mvp.model.entity.CalendarElectEntity;
import com.valnero.sess.mvp.model.entity.DeclareRecordEntity;
import com.valnero.sess.mvp.model.entity.HomeEntity;
import com.valnero.sess.mvp.model.entity.HomeMonthEntity;
import com.valnero.sess.mvp.model.entity.MsgCountEntity;
import com.valnero.sess.widget.SelfDialog;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class HomeItemPresenter extends BasePresenter<HomeItemContract.Model, HomeItemContract.View> {

    //主页的标签是否完成
    private boolean mHomeComplete;
    //日数据的标签是否完成
    private boolean mDayComplete;
    //月数据的标签是否完成
    private boolean mMonthComplete;

    //申报记录标签是否完成
    private boolean mDelareComplete;

    /**
     * Injected by the constructor and released in onDestroy; it is also the handler each
     * ErrorHandleSubscriber below is built with.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HomeItemPresenter(HomeItemContract.Model model, HomeItemContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Each tracked request clears its completion flag when it starts, so loading waits for the
     * current round.
     */
    public void getHomeIndexDate(final String userId, final String userName, final String orgCode, final String timeFormat) {
        mHomeComplete = false;
        mModel.getHomeIndexData(userId, userName, orgCode, timeFormat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                // Example: the day and month requests finish first, and each check fails because
                // this flag is still false; when this request terminates it sets the flag, sees
                // all three true and hides loading.
                mHomeComplete = true;
                // Only getHomeIndexDate sets mHomeComplete; getMsgCount only performs the check.
                if (mDayComplete && mMonthComplete && mHomeComplete) {
                    mRootView.hideLoading();
                }
            }
        }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomeEntity>(mErrorHandler) {
                    @Override
                    public void onNext(HomeEntity responseEntity) {
                        mRootView.returnHomeIndex(responseEntity.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // doAfterTerminate still runs after this, setting the flag and making the
                        // hideLoading check, so a failed home request does not keep loading
                        // visible.
                        mHomeComplete = true;
                    }
                });
    }

    public void getMsgCount(String userId, String userName, String orgCode) {
        mModel.getMsgCount(userId, userName, orgCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                // Fields start false, so this check cannot pass until getHomeIndexDate, getDayData
                // and getMonthData have each terminated at least once.
                if (mDayComplete && mMonthComplete && mHomeComplete) {
                    mRootView.hideLoading();
                }
            }
        }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MsgCountEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MsgCountEntity responseEntity) {
                        mRootView.returnMsgCount(responseEntity.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 日详情数据
     */
    public void getDayData(String userId, String userName, String orgCode) {
        // Cleared at the start like the home flag, so hideLoading also waits for this request.
        mDayComplete = false;
        mModel.getDayData(userId, userName, orgCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                mDayComplete = true;
                if (mDayComplete && mMonthComplete && mHomeComplete) {
                    mRootView.hideLoading();
                }
            }
        }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CalendarElectEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CalendarElectEntity responseEntity) {
                        mRootView.returnDayDatas(responseEntity.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mDayComplete = true;
                    }
                });
    }

    /**
     * 月详情数据
     */
    public void getMonthData(String userId, String orgCode) {
        // Same pattern for the month request: cleared at the start, then set on termination or
        // error before the shared check.
        mMonthComplete = false;
        mModel.getMonthData(userId, orgCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                mMonthComplete = true;
                if (mDayComplete && mMonthComplete && mHomeComplete) {
                    mRootView.hideLoading();
                }
            }
        }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomeMonthEntity>(mErrorHandler) {
                    @Override
                    public void onNext(HomeMonthEntity responseEntity) {
                        mRootView.returnMonthDatas((List) responseEntity.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mMonthComplete = true;
                    }
                });
    }

    /**
     * 获取申报记录
     */
    public void getDeclareRecord(String userId, String orgCode) {
        // Unlike the other requests this does not use the flags: termination hides loading at
        // once, even if the home, day or month requests are still running.
        mModel.getDeclareRecord(userId, orgCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                mRootView.hideLoading();
            }
        }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DeclareRecordEntity>(mErrorHandler) {
                    @Override
                    public void onNext(DeclareRecordEntity responseEntity) {
                        // Only a successful response reaches the view; otherwise
                        // returnDeclareRecord is not called.
                        if (responseEntity.isSuccess()) {
                            mRootView.returnDeclareRecord((List) responseEntity.data);
                        }
                    }
                });
    }

    /**
     * 打开用电进度说明对话框
     */
    public void openTripDialog() {
        // Built on the view's Activity; selfDialog is final so the button listener can dismiss
        // this same instance.
        final SelfDialog selfDialog = new SelfDialog(mRootView.getActivity());
        // The message defines progress as the month's collected electricity divided by the month's
        // declared electricity, times 100%; for example, 300 collected against 600 declared gives
        // 50%.
        selfDialog.setMessage("用电进度=当月累计采集电量/当月申报电量 *100%")
                .setRightOnclickListener("知道了", new SelfDialog.onRightOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                    }
                });
        selfDialog.show();
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
