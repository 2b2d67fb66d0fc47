/*
 * Loads pages of messages and marks single messages as read for a message-list screen. Each
 * request goes from the model through RxJava to the view, and both subscriptions are tied to the
 * view's lifecycle. onDestroy releases the injected collaborators after the base class has torn
 * down.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.MsgListContract;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.entity.MsgInfoEntity;
import com.valnero.sess.mvp.model.home.MsgListModel;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class MsgListPresenter extends BasePresenter<MsgListContract.Model, MsgListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Same object as the base class model, kept as MsgListModel so its request methods can be
     * called. The constructor cast requires the injected model to be that class.
     */
    private MsgListModel mModel;

    @Inject
    public MsgListPresenter(MsgListContract.Model model, MsgListContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mModel = (MsgListModel) model;
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    //是否是第一次下载
    public void getMsgList(String orgId, String pmId, String messageType, String pageNo, String pageSize, boolean isFirstDown) {

        // The first subscribeOn moves the request to an io thread. The later
        // subscribeOn(mainThread) makes the doOnSubscribe action run on the main thread, where the
        // loading view can be shown. With isFirstDown false, for example when loading page 2, no
        // indicator is shown or hidden.
        mModel.getMsgList(orgId, pmId, messageType, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (isFirstDown) {
                            mRootView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs after success and after error, so the adapter is redrawn even when
                        // the load failed.
                        mRootView.notifyAdapterDataChange();
                        if (isFirstDown) {
                            mRootView.hideLoading();
                        }

                    }
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MsgInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MsgInfoEntity baseJson) {
                        // A missing body or data gives the view an empty list rather than null, so
                        // returnMsgInfos receives a list in every outcome.
                        if (baseJson != null && baseJson.data != null) {
                            mRootView.returnMsgInfos(baseJson.data.data);
                        } else {
                            mRootView.returnMsgInfos(new ArrayList<>());

                        }

                    }

                });
    }

    //已读
    public void readMsg(String id) {

        // The request is bound until the activity's DESTROY event. A successful reply makes the
        // view reload its messages. A reply that is not a success is ignored, and errors go to the
        // shared error handler.
        mModel.readMsg(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .compose(RxUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.refreshMsgs();
                        }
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
