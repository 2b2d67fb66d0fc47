/*
 * Sends a job plan to the model for saving and reports the outcome to the job plan view.
 * commitJobPlan shows a loading indicator when the request is subscribed. It hides the indicator
 * when the request ends, whether it succeeded or failed. The view is told to refresh only on
 * success, while the server's message is shown in every response. Errors go to RxErrorHandler, and
 * onDestroy clears the helpers, so no commit should start after it.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.JobPlanContract;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.home.JobPlanModel;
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
public class JobPlanPresenter extends BasePresenter<JobPlanContract.Model, JobPlanContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Same object as the base class's model, held as JobPlanModel so commitJobPlan can be called
     * on it.
     */
    private JobPlanModel mModel;

    @Inject
    public JobPlanPresenter(JobPlanContract.Model model, JobPlanContract.View rootView, RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        // Throws ClassCastException if the injected model is not a JobPlanModel.
        mModel = (JobPlanModel) model;
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }


    /**
     * Passes all six values to the model unchanged; no checks on empty strings, date order or the
     * status value happen here.
     */
    public void commitJobPlan(String id, String title, String content, String startDate, String endDate, int status) {
        // The subscribeOn nearest the source runs the request on an I/O thread; the later
        // subscribeOn(mainThread) only puts the doOnSubscribe hook, and so showLoading, on the
        // main thread.
        mModel.commitJobPlan(id, title, content, startDate, endDate, status).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    // Sits after observeOn, so hideLoading runs on the main thread once the
                    // request completes or fails.
                    @Override
                    public void call() {
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .compose(RxUtils.<BaseJson>bindToLifecycle(mRootView))//使用Rxlifecycle,使Fragment和Activity绑定生命周期(防止内存泄漏)
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            mRootView.notifyDataChange();
                        }

                        // Runs for both outcomes, so the user sees the server's message even when
                        // the commit was rejected.
                        UiUtils.makeText(data.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clearing the helpers after base cleanup means a commit started later would pass a null
        // error handler to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
