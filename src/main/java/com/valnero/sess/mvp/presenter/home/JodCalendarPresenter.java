/*
 * Fetches job events for a time range and user from the calendar model and hands successful
 * results to the calendar view. The request runs on an I/O thread and is retried on error before
 * giving up. A loading indicator is shown once at the start and hidden once at the end, and
 * results are delivered on the main thread. Errors that survive the retries go to RxErrorHandler,
 * and onDestroy clears the helpers, so no request should start after it.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.JodCalendarContract;
import com.valnero.sess.mvp.model.entity.JobEventEntity;
import com.valnero.sess.mvp.model.home.JodCalendarModel;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class JodCalendarPresenter extends BasePresenter<JodCalendarContract.Model, JodCalendarContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * The base class's model kept under its concrete JodCalendarModel type so getJobEvents can be
     * called on it.
     */
    private JodCalendarModel mModel;

    @Inject
    public JodCalendarPresenter(JodCalendarContract.Model model, JodCalendarContract.View rootView, RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        // Throws ClassCastException if the injected model is not a JodCalendarModel.
        this.mModel = (JodCalendarModel) model;
    }


    /**
     * start, end and userId are forwarded unchanged; their format and any range check are left to
     * the model.
     */
    public void getJobEvents(String start, String end, String userId) {
        mModel.getJobEvents(start, end, userId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .compose(RxUtils.<JobEventEntity>bindToLifecycle(mRootView))//使用Rxlifecycle,使Fragment和Activity绑定生命周期(防止内存泄漏)
                .subscribe(new ErrorHandleSubscriber<JobEventEntity>(mErrorHandler) {
                    @Override
                    public void onNext(JobEventEntity data) {
                        // On an unsuccessful response the view gets nothing, though the loading
                        // indicator is still hidden by doAfterTerminate.
                        if (data.isSuccess()) {
                            mRootView.returnJobEvents(data.data);
                        }
                    }

                    // Only delegates to the base subscriber, so errors are handled as if this
                    // override were absent.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    @Override
    public void onDestroy() {
        // After base cleanup the helpers are cleared, so a later request would give its subscriber
        // a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
