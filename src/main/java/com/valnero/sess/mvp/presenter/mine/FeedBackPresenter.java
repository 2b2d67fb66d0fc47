/*
 * Runs the feedback screen in two steps. getFeedBackCode loads a dictId from the model into
 * mDictId. commitFeedBack later sends that dictId with the user id, phone and text. Both requests
 * run on an io thread, deliver on the main thread, wrap the call in the view's loading state and
 * pass errors to the injected RxErrorHandler.
 */
package com.valnero.sess.mvp.presenter.mine;

import android.app.Application;
import android.text.TextUtils;

import com.valnero.sess.mvp.contract.FeedBackContract;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.entity.FeedCodeEntity;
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

@ActivityScope
public class FeedBackPresenter extends BasePresenter<FeedBackContract.Model, FeedBackContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Null until getFeedBackCode receives a non-empty list. commitFeedBack reads it as it stands,
     * so a submit made before that point passes null to the model.
     */
    private String mDictId;

    @Inject
    public FeedBackPresenter(FeedBackContract.Model model, FeedBackContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    public void getFeedBackCode(String userId, String token) {
        // The first subscribeOn puts the model request on Schedulers.io(). The later
        // subscribeOn(mainThread) governs where the doOnSubscribe action runs, so showLoading
        // touches the view on the main thread.
        mModel.getFeedBackCode(userId, token)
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
                        // Runs after both completion and error, so the view always gets a result.
                        // It is true only if a dictId has been stored; for example, a first
                        // request that fails leaves mDictId null and reports false.
                        mRootView.initSuccess(!TextUtils.isEmpty(mDictId));
                    }
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FeedCodeEntity>(mErrorHandler) {
                    @Override
                    public void onNext(FeedCodeEntity entity) {
                        // Only the first element's dictId is kept. A null entity, null data or
                        // empty list leaves any earlier value in place.
                        if (null != entity && null != entity.data && entity.data.size() > 0) {
                            mDictId = entity.data.get(0).dictId;
                        }
                    }
                });
    }

    public void commitFeedBack(final String userId, String phone, String info) {
        // Null or empty text is reported to the view and returns before any request, so no loading
        // state appears.
        if (TextUtils.isEmpty(info)) {
            mRootView.showMessage("反馈内容不能为空");
            return;
        }
        mModel.commitFeedBack(mDictId, userId, phone, info)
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
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // The server message is shown whatever the outcome; feedBackSuccess fires
                        // only when isSuccess() is true.
                        mRootView.showMessage(json.message);
                        if (json.isSuccess()) {
                            mRootView.feedBackSuccess();
                        }
                    }
                });
    }

    /**
     * Base cleanup runs first, then the held references are dropped. Both request methods build
     * their subscriber from mErrorHandler, which is null after this.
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
