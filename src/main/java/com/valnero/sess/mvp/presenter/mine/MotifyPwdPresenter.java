/*
 * Checks a password change on screen, then sends the old and new passwords, Base64-encoded,
 * through ModifyPwdModel. Invalid input is rejected with a toast before any request is made. The
 * request runs with loading shown on the main thread. A success reply signs the user out and
 * restarts at LoginActivity. Failures go to the shared error handler and also show a failure
 * message. onDestroy releases the injected helpers.
 */
package com.valnero.sess.mvp.presenter.mine;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.valnero.sess.mvp.contract.ModifyPwdContract;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.mine.ModifyPwdModel;
import com.valnero.sess.mvp.ui.activity.home.LoginActivity;
import com.valnero.sess.utils.SpUtils;
import com.valnero.sess.utils.base64.BASE64Util;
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
public class MotifyPwdPresenter extends BasePresenter<ModifyPwdContract.Model, ModifyPwdContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Holds the model as the concrete ModifyPwdModel. Because the constructor casts the injected
     * Model, injecting any other implementation throws ClassCastException when the presenter is
     * built.
     */
    private ModifyPwdModel mModel;

    @Inject
    public MotifyPwdPresenter(ModifyPwdContract.Model model, ModifyPwdContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        mModel = (ModifyPwdModel) model;
    }

    /**
     * 修改密码
     * @param approverId
     * @param oldPwd
     * @param newPwd
     * @param confirmPwd
     */
    public void modifyPwd(String approverId, final String oldPwd, final String newPwd, final String confirmPwd) {
        // The checks run in a fixed order and stop at the first problem: old password empty, new
        // empty, confirmation empty, then new and confirmation differing. For example, old "a",
        // new "b" and confirm "c" pass all the empty checks and stop at the mismatch toast.
        // confirmPwd is only compared and never sent.
        if (TextUtils.isEmpty(oldPwd)) {
            UiUtils.makeText("请输入原密码");
            return;
        } else if (TextUtils.isEmpty(newPwd)) {
            UiUtils.makeText("请输入新密码");
            return;
        } else if (TextUtils.isEmpty(confirmPwd)) {
            UiUtils.makeText("请输入确认密码");
            return;
        } else if (!TextUtils.isEmpty(newPwd) && !TextUtils.isEmpty(confirmPwd) && !newPwd.equals(confirmPwd)) {
            UiUtils.makeText("两次输入密码不一致");
            return;
        } else {
            // Only the old and new passwords reach the model, each encoded with BASE64Util.encode.
            // The request itself runs on the io scheduler. The later subscribeOn makes showLoading
            // run on the main thread.
            mModel.modifyPwd(approverId, BASE64Util.encode(oldPwd), BASE64Util.encode(newPwd))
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
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson baseJson) {
                            // The server message is shown for every reply. On success, the stored
                            // login settings are cleared first. Then this screen and all other
                            // activities are closed, and LoginActivity is started. setFlags
                            // replaces any earlier flags on the intent with
                            // FLAG_ACTIVITY_CLEAR_TASK.
                            mRootView.showMessage(baseJson.getMessage());
                            if (baseJson.isSuccess()){
                                SpUtils.get().clearLoginConfig();
                                mRootView.killMyself();
                                UiUtils.killAll();
                                Intent intent = new Intent(UiUtils.getContext(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                UiUtils.startActivity(intent);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base handler processes the error first. The screen then shows a
                            // message that the password change failed.
                            super.onError(e);
                            mRootView.showMessage("修改密码失败");
                        }
                    });

        }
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
