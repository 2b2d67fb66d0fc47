/*
 * Sends one edit of the signed-in user's profile to the model. It validates the text and picks the
 * server field from the screen label. The request runs with loading shown on the main thread, and
 * a successful reply is mirrored into the caller's LoginEntity, which is then saved through
 * SpUtils.
 */
package com.valnero.sess.mvp.presenter.mine;

import android.app.Application;
import android.text.TextUtils;

import com.valnero.sess.R;
import com.valnero.sess.mvp.contract.mine.ModifyDataContract;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.entity.LoginEntity;
import com.valnero.sess.utils.SpUtils;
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
public class ModifyDataPresenter extends BasePresenter<ModifyDataContract.Model, ModifyDataContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber that modifyPersonalData creates. onDestroy sets it to
     * null, so a subscriber built after that would receive null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ModifyDataPresenter(ModifyDataContract.Model model, ModifyDataContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 修改信息
     * @param approverId
     * @param modifyName
     * @param text
     * @param loginToken
     * @param loginModel
     */
    public void modifyPersonalData(String approverId, final String modifyName, final String text, String loginToken,
                                   final LoginEntity loginModel) {
        String keyName;
        // Empty or null text stops here with a message, and no request is made. The model is
        // therefore never asked to store a blank value.
        if (TextUtils.isEmpty(text)) {
            mRootView.showMessage("输入内容不能为空");
            return;
        }
        // Only an exact match with the R.string.name label selects orgName. Any other label,
        // including null, selects email. For example, passing that label with text "A" sends
        // keyName "orgName" and value "A".
        if (UiUtils.getString(R.string.name).equals(modifyName)) {
            keyName = "orgName";
        } else {
            keyName = "email";
        }
        // The first subscribeOn runs the request on the io scheduler. The later subscribeOn makes
        // the subscription, and so showLoading, happen on the main thread. observeOn then delivers
        // the reply and hideLoading on the main thread.
        mModel.modifyPersonalData(approverId, keyName, text, loginToken)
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
                        // The server message is shown whether or not the change succeeded. Only a
                        // success reply writes text into loginModel, choosing the field with the
                        // same label test as above. The caller's own instance is mutated and then
                        // persisted. A null reply changes nothing.
                        if (baseJson != null) {
                            mRootView.showMessage(baseJson.message);
                            if (baseJson.isSuccess()) {
                                if (UiUtils.getString(R.string.name).equals(modifyName)) {
                                    loginModel.employee.orgName = text;
                                } else {
                                    loginModel.employee.email = text;
                                }
                                SpUtils.get().setUser(loginModel);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError lets the shared error handler process the failure first.
                        // The screen then shows its own failure text.
                        super.onError(e);
                        mRootView.showMessage("修改失败");
                    }
                });
    }


    @Override
    public void onDestroy() {
        // After the base cleanup, drops the injected helper references so this presenter no longer
        // holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
