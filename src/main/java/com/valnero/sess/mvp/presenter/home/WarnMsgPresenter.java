/*
 * Loads a paged list of messages for the view and sends handling or ignore requests for single
 * messages, all through the model's observables. Each call runs the request on the io scheduler,
 * delivers the result on the main thread, routes errors to the shared RxErrorHandler and ties the
 * subscription to the view's lifecycle. The handle and ignore paths both call the model's
 * ignoreWarnMsg and ask the view to refresh only when the response reports success. onDestroy
 * releases the injected helpers, so requests must be started before it runs.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.WarnMsgContract;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.entity.MsgInfoEntity;
import com.valnero.sess.mvp.model.home.WarnMsgModel;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class WarnMsgPresenter extends BasePresenter<WarnMsgContract.Model, WarnMsgContract.View> {
   /**
    * Passed to every ErrorHandleSubscriber so failed requests go to one handler instead of
    * reaching onNext.
    */
   private RxErrorHandler mErrorHandler;
   private Application mApplication;
   private ImageLoader mImageLoader;
   private AppManager mAppManager;
    /**
     * The injected model held under its concrete type so its request methods can be called; the
     * constructor cast throws ClassCastException if another Model implementation is injected.
     */
    private WarnMsgModel mModel;

    @Inject
    public WarnMsgPresenter(WarnMsgContract.Model model, WarnMsgContract.View rootView
    ,RxErrorHandler handler, Application application, ImageLoader image, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appManager;
        this.mModel = (WarnMsgModel) model;
    }

    //获取预警信息列表
    public void getMsgList(String orgId, String pmId, String messageType, String pageNo, String pageSize, boolean isPullRefresh) {
        // The first subscribeOn decides where the request itself runs (io); the later mainThread
        // subscribeOn only moves the doOnSubscribe action, so showLoading touches the view on the
        // main thread.
        mModel.getMsgList(orgId, pmId, messageType, pageNo, pageSize).subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                if (isPullRefresh) {
                    mRootView.showLoading();
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                // Runs after both success and error, so the adapter is told about a data change
                // even when the request failed; with isPullRefresh false this and returnMsgInfos
                // are the only view calls.
                mRootView.notifyAdapterDataChange();
                if (isPullRefresh) {
                    mRootView.hideLoading();
                }
            }
        }).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<MsgInfoEntity>(mErrorHandler) {
            @Override
            public void onNext(MsgInfoEntity entity) {
                // Passes the nested list from the response to the view; this runs on the main
                // thread because of the observeOn above.
                mRootView.returnMsgInfos(entity.data.data);
            }
        });

    }

    //处理预警信息列表
    public void dealWarnMsg(String messageId, int type) {
        // Sends the model's ignoreWarnMsg request with the given id and type, the same request
        // ignoreWarnMsg below sends; bindUntilEvent ends the subscription at the DESTROY event so
        // a late response cannot reach a destroyed view.
        mModel.ignoreWarnMsg(messageId, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                            @Override
                            public void call() {
                            }
                        }
                ).compose(RxUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson message) {
                        // A response that arrives but reports failure is dropped silently here;
                        // errors raised by the observable go to mErrorHandler instead.
                        if(message.isSuccess()){
                            mRootView.refreshMsgs();
                        }
                    }

                });
    }

    //忽略预警
    public void ignoreWarnMsg(String messageId, int type) {
        mModel.ignoreWarnMsg(messageId, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                            @Override
                            public void call() {
                            }
                        }
                ).compose(RxUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson message) {
                        // Only a success flag triggers refreshMsgs; the presenter does not edit
                        // the list itself and leaves the reload to the view.
                        if(message.isSuccess()){
                            mRootView.refreshMsgs();
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected helpers after the base cleanup; mModel is kept, and a request
        // started after this point would hand a null handler to its ErrorHandleSubscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    }
