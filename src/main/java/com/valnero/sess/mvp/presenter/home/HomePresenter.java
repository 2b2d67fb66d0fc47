/*
 * Asks the home model for app information and for marking a message read, and passes successful
 * app information back to the home view. Each request does its model work on an I/O thread and
 * delivers results on the main thread. Each subscription is tied to the view's lifecycle, and
 * errors go to the shared RxErrorHandler. onDestroy drops the injected helpers, so the presenter
 * must not start requests after it.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.HomeContract;
import com.valnero.sess.mvp.model.entity.AppUpdateEntity;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.home.HomeModel;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.trello.rxlifecycle.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * The ActivityScope annotation makes a component with that scope reuse one instance within the
 * scope instead of building a new one per request.
 */
@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * The same model the base class holds, kept under its concrete HomeModel type so that class's
     * own request methods can be called.
     */
    private HomeModel mModel;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView,
                         RxErrorHandler handler, Application application,
                         ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        // Throws ClassCastException if the injected model is any other implementation of
        // HomeContract.Model.
        this.mModel = (HomeModel) model;
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 获取app信息
     * @param platform
     */
    public void getAppInfo(String platform) {
        // The subscribeOn nearest the source wins, so the request runs on an I/O thread; the later
        // subscribeOn(mainThread) only moves the doOnSubscribe hook onto the main thread.
        mModel.getAppInfo(platform).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(RxUtils.<AppUpdateEntity>bindToLifecycle(mRootView))//使用Rxlifecycle,使Fragment和Activity绑定生命周期(防止内存泄漏)
                .subscribe(new ErrorHandleSubscriber<AppUpdateEntity>(mErrorHandler) {
                    @Override
                    public void onNext(AppUpdateEntity data) {
                        // Failed responses are dropped here without telling the view; only a
                        // successful response reaches it, carrying its data field.
                        if (data.isSuccess()) {
                            mRootView.returnAppInfo(data.data);
                        }
                    }
                });
    }

    public void readMsg(String msgId) {
        // No result reaches the view: a response only passes through onNext, and transport errors
        // are left to the error handler.
        mModel.readMsg(msgId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(RxUtils.<BaseJson>bindFragmentEvent(mRootView, FragmentEvent.DESTROY))//绑定到Fragment的DESTROY事件
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        data.isSuccess();
                    }
                });
    }

    /**
     * After the base class cleanup the helpers are cleared, so a request started after this would
     * build its subscriber with a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
