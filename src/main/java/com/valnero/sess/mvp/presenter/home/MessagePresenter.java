/*
 * Fetches the message index for an organisation and user and hands it to the message view.
 * getMsgIndex runs the model request on the io scheduler, delivers results on the main thread,
 * hides the loading indicator when the request ends, and forwards the response data as a list.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.MessageContract;
import com.valnero.sess.mvp.model.entity.MsgIndexEntity;
import com.valnero.sess.mvp.model.home.MessageModel;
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

/**
 * Activity-scoped; its request is bound to the view's lifecycle through bindToLifecycle, so it is
 * unsubscribed when the view goes away.
 */
@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Holds the injected model cast to MessageModel; any other MessageContract.Model
     * implementation makes the constructor throw ClassCastException.
     */
    private MessageModel mModel;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView, RxErrorHandler handler, Application
            application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        mModel = (MessageModel) model;
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Shows no loading indicator itself; doAfterTerminate hides it after success or error alike.
     */
    public void getMsgIndex(String orgId,String userId) {
        mModel.getMsgIndex(orgId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<MsgIndexEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MsgIndexEntity entity) {
                        // The response is forwarded without an isSuccess check. The cast only
                        // verifies at runtime that data is a List; its element types are not
                        // checked until the view reads them.
                        List<MsgIndexEntity> data = (List<MsgIndexEntity>) entity.data;
                        mRootView.retrunMsgData(data);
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
