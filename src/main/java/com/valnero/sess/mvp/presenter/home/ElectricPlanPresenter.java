/*
 * Reads and uploads forecast electricity for a year and month. getElectPlan fetches the forecast
 * with the loading indicator shown around the request, and passes the whole response entity to the
 * view only when it succeeds. addElectPlan uploads a count and a remark, retries failed attempts,
 * and reports the outcome only as a toast, never through a view callback. Both run the request on
 * an IO thread, switch to the main thread for view calls, and bind the subscription to the view's
 * lifecycle.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.ElectricPlanContract;
import com.valnero.sess.mvp.model.ElectricPlanModel;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.entity.ElectCheckEntity;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class ElectricPlanPresenter extends BasePresenter<ElectricPlanContract.Model, ElectricPlanContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Concrete model type used for both requests.
     */
    private ElectricPlanModel mModel;

    @Inject
    public ElectricPlanPresenter(ElectricPlanContract.Model model, ElectricPlanContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // Throws ClassCastException if the injected model is not an ElectricPlanModel.
        mModel = (ElectricPlanModel) model;
    }

    /**
     * 获取预测电量
     */
    public void getElectPlan(String year, String month) {
        mModel.getElectPlan(year, month)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ElectCheckEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ElectCheckEntity entity) {
                        if (entity.isSuccess()) {
                            // The full entity is handed over rather than only its data field.
                            mRootView.returnElect(entity);
                        }
                    }
                });
    }

    /**
     * 添加预测电量数据
     * @param year
     * @param month
     * @param count
     * @param remark
     */
    public void addElectPlan(String year, String month, String count, String remark) {
        mModel.addElectPlan(year, month, count, remark)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson entity) {
                        // A non-success response shows the failure toast.
                        if (entity.isSuccess()) {
                            UiUtils.makeText("上传预计电量成功");
                        } else {
                            UiUtils.makeText("上传预计电量失败");
                        }
                    }

                    // Does not call super.onError, so the injected error handler never sees upload
                    // failures; after the retries run out, the only feedback is the same failure
                    // toast a non-success response gives.
                    @Override
                    public void onError(Throwable e) {
                        UiUtils.makeText("上传预计电量失败");
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Releases the injected collaborators after the base class cleanup.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
