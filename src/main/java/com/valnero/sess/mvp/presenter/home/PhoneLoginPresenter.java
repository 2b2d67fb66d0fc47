/*
 * Drives a phone-number login in steps. It validates the number, looks up which server URL belongs
 * to the user, requests an SMS verification code, logs in with that code, then fetches the user's
 * organization data and opens the main screen. getUrls either picks the only returned server and
 * moves straight on to getVerifyCode, or hands several candidates to the view. phoneLogin, on
 * success, chains into getClientInfo with the chosen server entry. Results are persisted through
 * SpUtils and applied to RetrofitUrlManager's global domain.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.valnero.sess.R;
import com.valnero.sess.mvp.contract.PhoneLoginContract;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.entity.ClientInfoListEntity;
import com.valnero.sess.mvp.model.entity.LoginEntity;
import com.valnero.sess.mvp.model.entity.UrlsEntity;
import com.valnero.sess.mvp.model.home.PhoneLoginModel;
import com.valnero.sess.mvp.ui.activity.MainActivity;
import com.valnero.sess.utils.SpUtils;
import com.valnero.sess.utils.base64.BASE64Util;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class PhoneLoginPresenter extends BasePresenter<PhoneLoginContract.Model, PhoneLoginContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private PhoneLoginModel mModel;
    /**
     * Set asynchronously by getDeviceId when the phone-state permission is granted, holding the
     * base64-encoded value from DeviceUtils.getIMEI. If permission is refused it keeps its
     * previous value, which is initially null.
     */
    private String mDeviceId;

    @Inject
    public PhoneLoginPresenter(PhoneLoginContract.Model model, PhoneLoginContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mModel = (PhoneLoginModel) model;
    }

    /**
     * type is passed on to the model unchanged. An invalid number stops here with a toast, and no
     * request is made.
     */
    public void getUrls(final String userName, int type) {
        if (!checkCellphone(userName)) {
            UiUtils.makeText("请输入正确的手机号码");
            return;
        }


        mModel.getUrls(userName, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the main thread because of the subscribeOn(mainThread) placed
                        // after this operator, while the request itself runs on io.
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
                }).compose(RxUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<UrlsEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UrlsEntity baseJson) {
                        if (baseJson.isSuccess()) {

                            if (baseJson != null && baseJson.data != null && baseJson.data.size() > 0) {
                                // With exactly one server, it is saved as baseUrl and baseCompany
                                // and made the global Retrofit domain, and the verification code
                                // is requested at once. With two or more entries, the list goes to
                                // returnUrls and the view handles the next step. A reply that is
                                // not a success, or a success with no entries, ends with the
                                // user_error message.
                                if (baseJson.data.size() == 1) {
                                    UrlsEntity urlsEntity = baseJson.data.get(0);
                                    SpUtils.get().putString("baseUrl", urlsEntity.url);
                                    SpUtils.get().putString("baseCompany", urlsEntity.companyName);
                                    RetrofitUrlManager.getInstance().setGlobalDomain(urlsEntity.url);
                                    getVerifyCode(userName);
                                } else {
                                    mRootView.returnUrls(baseJson.data);
                                }

                            } else {
                                mRootView.showMessage(UiUtils.getString(R.string.user_error));
                            }

                        } else {
                            mRootView.showMessage(UiUtils.getString(R.string.user_error));
                        }
                    }

                });
    }


    /**
     * urlsEntity is not used for the login request. It is passed on to getClientInfo, which saves
     * its url and company name once the organization lookup succeeds. getDeviceId starts before
     * the input checks, so the permission request is made even when validation then fails.
     */
    public void phoneLogin(String userName, String code, UrlsEntity urlsEntity) {
        getDeviceId();
        if (TextUtils.isEmpty(userName)) {
            UiUtils.makeText("请输入手机号码");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            UiUtils.makeText("请输入验证码");
            return;
        }

        if (!checkCellphone(userName)) {
            UiUtils.makeText("请输入正确的手机号码");
            return;
        }

        mModel.phoneLogin(userName, code, mDeviceId)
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
                .subscribe(new ErrorHandleSubscriber<LoginEntity>(mErrorHandler) {
                    @Override
                    public void onNext(LoginEntity baseJson) {
                        // The server's message is shown before branching, so it appears whether or
                        // not login succeeded.
                        mRootView.showMessage(baseJson.getMessage());
                        if (baseJson.isSuccess()) {
                            LoginEntity loginEntity = baseJson.data;
                            // The user and the isLogined flag are stored before the organization
                            // lookup, so they remain stored even if getClientInfo later fails.
                            SpUtils.get().setUser(loginEntity);
                            SpUtils.get().putBoolean("isLogined", true);
                            // The employee's orgId is the lookup key, and the main screen opens
                            // only after this second request succeeds.
                            getClientInfo(baseJson.data.employee.orgId, urlsEntity);
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError lets the shared RxErrorHandler process the error before
                        // the login-failed toast.
                        super.onError(e);
                        UiUtils.makeText("登录失败");
                    }
                });
    }


    /**
     * Requests READ_PHONE_STATE for the view's activity, and requestEach emits one Permission
     * result for this single permission. Only a grant updates mDeviceId. Both denial branches,
     * with or without the rationale flag, show the same prompt. The result arrives through a
     * subscription, so the caller carries on before it is known.
     */
    private void getDeviceId() {
        RxPermissions rxPermissions = new RxPermissions(mRootView.getActivity());
        rxPermissions.requestEach(android.Manifest.permission.READ_PHONE_STATE)
                .subscribe(new ErrorHandleSubscriber<Permission>(mErrorHandler) {
                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {
                            mDeviceId = BASE64Util.encode(DeviceUtils.getIMEI(UiUtils.getContext()));
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            mRootView.showMessage("先同意相关权限");

                        } else {
                            mRootView.showMessage("先同意相关权限");

                        }
                    }
                });
    }


    /**
     * Loads the organizations available to the user and completes the login. On success, the first
     * entry of data becomes the active organization. Its ids, name, code, type and meter fields
     * are copied into the stored LoginEntity, and home_orgId and company_list are saved. The
     * server from urlsEntity is persisted before MainActivity starts and this screen closes. The
     * list therefore needs at least one entry.
     */
    public void getClientInfo(String empId, UrlsEntity urlsEntity) {
        mModel.getClientInfo(empId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ClientInfoListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ClientInfoListEntity baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.returnClientData(baseJson);
                            // Reads back the user saved in phoneLogin's success branch, so that
                            // write has to happen before this call.
                            LoginEntity loginEntity = SpUtils.get().getUser();
                            SpUtils.get().putString("home_orgId", baseJson.data.get(0).orgId);
                            loginEntity.orgId = baseJson.data.get(0).orgId;
                            loginEntity.orgName = baseJson.data.get(0).orgName;
                            loginEntity.orgCode = baseJson.data.get(0).orgCode;
                            loginEntity.pmId = baseJson.data.get(0).pmId;
                            loginEntity.dataAmmeterId = baseJson.data.get(0).dataAmmeterId;
                            loginEntity.collectOverall = baseJson.data.get(0).collectOverall;
                            loginEntity.orgType = baseJson.data.get(0).orgType;
                            SpUtils.get().setUser(loginEntity);
                            SpUtils.get().putString("baseUrl", urlsEntity.url);
                            SpUtils.get().putString("baseCompany", urlsEntity.companyName);
                            SpUtils.get().setCompanyList("company_list", baseJson.data);

                            // Hidden here explicitly because this chain's doAfterTerminate action
                            // does nothing.
                            mRootView.hideLoading();
                            UiUtils.startActivity(new Intent(UiUtils.getContext(), MainActivity.class));
                            UiUtils.makeText("登录成功");
                            mRootView.killMyself();

                        } else {
                            // A failed lookup clears the saved baseUrl and points Retrofit back at
                            // the fixed default domain, so the next attempt starts again from the
                            // server lookup. onError below does the same after the error handler
                            // runs.
                            SpUtils.get().putString("baseUrl", "");
                            RetrofitUrlManager.getInstance().setGlobalDomain("https://www.app-host.example/");
                            UiUtils.makeText("登录失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        SpUtils.get().putString("baseUrl", "");
                        RetrofitUrlManager.getInstance().setGlobalDomain("https://www.app-host.example/");
                        UiUtils.makeText("登录失败");
                    }
                });
    }

    /**
     * 手机号验证
     *
     * @param str
     * @return 验证通过返回true
     */
    public static boolean checkCellphone(String str) {
        // Null or empty input is rejected before the regex is used. The pattern needs exactly 11
        // digits, with a leading 1 and a second digit from 3 to 9. For example, 15000000000
        // passes, 12000000000 fails on its second digit, and 1500000000 fails with only 10 digits.
        if (TextUtils.isEmpty(str)) {
            return false;
        } else {
            Pattern p = Pattern.compile("^[1][3456789][0-9]{9}$");
            Matcher m = p.matcher(str);
            return m.matches();
        }
    }


    /**
     * Repeats the empty and format checks so that callers other than getUrls are covered too.
     * getDeviceId is then started so that a grant can fill mDeviceId.
     */
    public void getVerifyCode(final String userName) {
        if (TextUtils.isEmpty(userName)) {
            UiUtils.makeText("请输入手机号码");
            return;
        }
        if (!checkCellphone(userName)) {
            UiUtils.makeText("请输入正确的手机号码");
            return;
        }
        getDeviceId();
        // The stored id is base64-encoded, so it is decoded back before being sent with the code
        // request.
        mModel.getVerifyCode(userName, BASE64Util.decode(mDeviceId))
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
                    public void onNext(BaseJson baseJson) {
                        // On success, the view reacts through getCodeSuccess before the success
                        // toast. Any other reply shows the server's message.
                        if (baseJson.isSuccess()) {
                            mRootView.getCodeSuccess();
                            mRootView.showMessage("获取验证码成功");
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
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
