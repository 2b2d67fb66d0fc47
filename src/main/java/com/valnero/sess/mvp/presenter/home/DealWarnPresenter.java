/*
 * Sends the handling of one warning message, identified by id, to the model together with a status
 * and content. The request runs on an IO thread and the result is handled on the main thread. On a
 * successful response the returned data goes to the view's refreshMsgs. Whenever a response object
 * arrives, its message is shown as a toast, whether or not it succeeded. No loading indicator is
 * shown, and errors go to the injected RxErrorHandler.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.DealWarnContract;
import com.valnero.sess.mvp.model.entity.DealWarnEntity;
import com.valnero.sess.mvp.model.home.DealWarnModel;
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
public class DealWarnPresenter extends BasePresenter<DealWarnContract.Model, DealWarnContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Concrete model type, needed to call dealWarnMsg.
     */
    private DealWarnModel mModel;

    @Inject
    public DealWarnPresenter(DealWarnContract.Model model, DealWarnContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // Throws ClassCastException if the injected model is not a DealWarnModel.
        mModel = (DealWarnModel) model;
    }

    public void dealWarnMsg(String id, String status, String content) {
        mModel.dealWarnMsg(id, status, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(RxUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<DealWarnEntity>(mErrorHandler) {
                    @Override
                    public void onNext(DealWarnEntity entity) {
                        // The null check guards against a null emission; with a non-success
                        // response only the toast below runs.
                        if (entity != null && entity.isSuccess()) {
                            mRootView.refreshMsgs(entity.data);
                        }

                        // Shown for success and failure alike, so the server's message is the
                        // user's only feedback when isSuccess is false.
                        if (entity != null)
                            UiUtils.makeText(entity.getMessage());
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
