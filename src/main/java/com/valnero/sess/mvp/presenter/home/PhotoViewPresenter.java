/*
 * Deletes an uploaded image on behalf of the photo view screen. delUpImg asks the model to delete
 * the given path and shows a loading indicator while the request runs. On a successful reply it
 * calls the view's delSuccess and shows a toast; any other outcome shows a retry toast. The
 * request runs on the IO scheduler, every view callback runs on the main thread, and the
 * subscription is bound to the view's lifecycle.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.PhotoViewContract;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.home.PhotoViewModel;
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

/**
 * @Description:  销毁图片
 */
@ActivityScope
public class PhotoViewPresenter extends BasePresenter<PhotoViewContract.Model, PhotoViewContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Same object as the base model, narrowed so delUpImg is reachable; the constructor cast
     * throws ClassCastException if the injected model is any other implementation.
     */
    private PhotoViewModel mModel;

    @Inject
    public PhotoViewPresenter(PhotoViewContract.Model model, PhotoViewContract.View rootView, RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        // Runs after super, so mModel and the base model always refer to one instance.
        mModel = (PhotoViewModel) model;
    }

    public void delUpImg(String imgPath) {
        // The first subscribeOn moves the request to IO, while the later main-thread subscribeOn
        // makes the doOnSubscribe loading call run on the UI thread.
        mModel.delUpImg(imgPath).subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
            @Override
            public void call() {
                mRootView.hideLoading();
            }
        }).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson json) {
                // A reply that arrives but reports failure never reaches delSuccess; the user only
                // sees the retry toast.
                if (json.isSuccess()) {
                    mRootView.delSuccess();
                    UiUtils.makeText("删除成功");
                } else {
                    UiUtils.makeText("删除失败，请重新删除！");
                }
            }

            @Override
            public void onError(Throwable t) {
                // super hands the throwable to the injected RxErrorHandler before the local
                // failure toast is shown.
                super.onError(t);
                UiUtils.makeText("删除失败，请重新删除！");
                mRootView.hideLoading();
            }
        });
    }
    @Override
    public void onDestroy() {
        // The base teardown runs first, and only then are the injected references dropped; a
        // request started after this would hand a null error handler to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
