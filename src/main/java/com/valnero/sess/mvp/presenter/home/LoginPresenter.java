/*
 * Drives the login screen in three chained requests: getUrls looks up the server entries for a
 * user name, and when exactly one comes back it saves that server, points Retrofit's global domain
 * at it and calls dologin with the same credentials; with several it hands the list to the view
 * through returnUrls. dologin checks the inputs, sends account, password and device id, stores the
 * returned user with a logged-in flag, and then calls getClientInfo. getClientInfo merges the
 * first organisation entry into the stored user, saves the server url, company name and
 * organisation list, opens MainActivity and closes the login view, or clears the stored url and
 * resets the domain to a fixed default host when it fails. getAppInfo is a separate request that
 * only forwards update data to the view.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.valnero.sess.R;
import com.valnero.sess.mvp.contract.LoginContract;
import com.valnero.sess.mvp.model.entity.AppUpdateEntity;
import com.valnero.sess.mvp.model.entity.ClientInfoListEntity;
import com.valnero.sess.mvp.model.entity.LoginEntity;
import com.valnero.sess.mvp.model.entity.UrlsEntity;
import com.valnero.sess.mvp.model.home.LoginModel;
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

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * One instance per activity-scoped component; every request here delivers on the main thread and
 * is bound to the view's lifecycle, so a request is unsubscribed once the view goes away.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model,LoginContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private LoginModel mModel;
    /**
     * Base64 of the device IMEI, set only in the permission callback when READ_PHONE_STATE is
     * granted; the login request sends whatever value the field holds at the moment getLogin is
     * called, which is null if it was never set.
     */
    private String mDeviceId;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView, RxErrorHandler handler, Application
            application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        // The injected model is cast to the concrete LoginModel, so construction throws
        // ClassCastException if any other LoginContract.Model implementation is bound.
        mModel = (LoginModel) model;
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * urlsEntity is the server picked in getUrls or by the view; it is not used here but passed on
     * to getClientInfo, which saves its url and company name only after the whole login succeeds.
     * Each failed input check shows a snackbar and returns before any network call.
     */
    public void dologin(String account, String password, final UrlsEntity urlsEntity) {
        RxPermissions rxPermissions = new RxPermissions(mRootView.getActivity());
        // A separate subscription: the input checks and the login request below run as soon as
        // subscribe returns, not from inside this callback.
        rxPermissions.requestEach("android.permission.READ_PHONE_STATE")
                .subscribe(new ErrorHandleSubscriber<Permission>(mErrorHandler) {
                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {
                            // The IMEI is read through the application context and Base64-encoded
                            // before it is kept for the login request.
                            mDeviceId = BASE64Util.encode(DeviceUtils.getIMEI(UiUtils.getContext()));
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied, but the system still allows asking again; the message asks
                            // the user to grant the permission first.
                            mRootView.showMessage("先同意相关权限");

                        } else {
                            // Denied with no rationale to show, as after the user chose not to be
                            // asked again; the same message is shown and mDeviceId keeps its
                            // previous value.
                            mRootView.showMessage("先同意相关权限");
                        }
                    }
                });


        // TextUtils.isEmpty covers both null and "", so a missing account stops here with the
        // "account cannot be empty" snackbar.
        if (TextUtils.isEmpty(account) || "".equals(account)) {
            UiUtils.SnackbarText("账号不能为空");
            return;
        }
        if (TextUtils.isEmpty(password) || "".equals(account)) {
            UiUtils.SnackbarText("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(account) && TextUtils.isEmpty(password)) {
            UiUtils.SnackbarText("账号不能为空");
            return;
        }
        // Length limits are inclusive: a 1- or 33-character password is rejected, while 2 and 32
        // characters pass.
        if (password.length() < 2 || password.length() > 32) {
            UiUtils.SnackbarText("请输入2~32位密码");
            return;
        }
        // The first subscribeOn (io) decides where the network call runs; the later
        // subscribeOn(mainThread) only decides where doOnSubscribe's showLoading runs, and
        // observeOn moves the results back to the main thread.
        mModel.getLogin(account, password, mDeviceId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();//显示进度条
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<LoginEntity>(mErrorHandler) {
                    @Override
                    public void onNext(LoginEntity entity) {
                        // On success the loading indicator is deliberately left up, because
                        // doAfterTerminate does nothing; getClientInfo hides it when the second
                        // request finishes.
                        if (entity.isSuccess()) {
                            LoginEntity loginEntity = entity.data;
                            // The user must be saved before getClientInfo runs, because
                            // getClientInfo reads it back with getUser() and merges the
                            // organisation fields into it.
                            SpUtils.get().setUser(loginEntity);
                            SpUtils.get().putBoolean("isLogined", true);
                            // getClientInfo's empId parameter receives the employee's org id.
                            getClientInfo(loginEntity.employee.orgId, urlsEntity);
                        } else {
                            // The server refused the login: show its message and hide the
                            // indicator that doOnSubscribe showed.
                            mRootView.showMessage(entity.getMessage());
                            mRootView.hideLoading();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the exception to the injected error handler; the
                        // indicator has to be hidden here because nothing else does it on this
                        // path.
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Second step of login, called from dologin once the user has been stored. It shows no
     * indicator of its own, because dologin's indicator is still visible; every outcome below
     * hides it.
     */
    public void getClientInfo(String empId, final UrlsEntity urlsEntity) {
        mModel.getClientInfo(empId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<ClientInfoListEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ClientInfoListEntity entity) {
                        if (entity.isSuccess()) {
                            // The whole list goes to the view first, and only then is the stored
                            // user updated from it.
                            mRootView.returnClientData(entity);
                            LoginEntity mUser = SpUtils.get().getUser();
                            // Only entry 0 is used for home_orgId and the user's organisation
                            // fields; an empty data list throws IndexOutOfBoundsException at this
                            // point.
                            SpUtils.get().putString("home_orgId", entity.data.get(0).orgId);
                            mUser.orgId = entity.data.get(0).orgId;
                            mUser.orgName = entity.data.get(0).orgName;
                            mUser.orgCode = entity.data.get(0).orgCode;
                            mUser.pmId = entity.data.get(0).pmId;
                            mUser.dataAmmeterId = entity.data.get(0).dataAmmeterId;
                            mUser.collectOverall = entity.data.get(0).collectOverall;
                            mUser.orgType = entity.data.get(0).orgType;
                            // Writing the user back is what makes the merged organisation fields
                            // persist for later screens.
                            SpUtils.get().setUser(mUser);
                            SpUtils.get().putString("baseUrl", urlsEntity.url);
                            SpUtils.get().putString("baseCompany",urlsEntity.companyName);
                            // Unlike the user fields, the complete organisation list is stored
                            // under company_list, not only the first entry.
                            SpUtils.get().setCompanyList("company_list", entity.data);
                            mRootView.hideLoading();
                            // MainActivity is started from the application context before
                            // killMyself closes the login view, and the success toast is shown in
                            // between.
                            UiUtils.startActivity(new Intent(UiUtils.getContext(), MainActivity.class));
                            UiUtils.makeText("登录成功");
                            mRootView.killMyself();
                        } else {
                            //清除BaseUrl
                            SpUtils.get().putString("baseUrl","");
                            // Undoes the domain switch made in getUrls: the stored base URL is
                            // blanked and the global Retrofit domain goes back to the fixed
                            // default host, so later requests go there again.
                            RetrofitUrlManager.getInstance().setGlobalDomain("https://www.app-host.example/");
                            mRootView.hideLoading();
                            UiUtils.makeText("登录失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        //清除BaseUrl
                        SpUtils.get().putString("baseUrl","");
                        // Same reset as the unsuccessful-response branch, done after the error
                        // handler has received the exception.
                        RetrofitUrlManager.getInstance().setGlobalDomain("https://www.app-host.example/");
                        mRootView.hideLoading();
                        UiUtils.makeText("登录失败");
                    }
                });
    }

    /**
     * Entry point of a login attempt: only userName and type go to the lookup; pwd is kept for the
     * dologin call that follows a single result. Exactly one server continues straight into
     * dologin, two or more go to the view through returnUrls, and no list or an unsuccessful
     * response shows the user_error string.
     */
    public void getUrls(final String userName, final String pwd, int type) {
        mModel.getUrls(userName, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();//显示进度条
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .compose(RxUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<UrlsEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UrlsEntity entity) {
                        if (entity.isSuccess()) {
                            if (entity != null && entity.data != null && entity.data.size() > 0) {
                                // A single server needs no choice: it is saved and set as the
                                // global domain before dologin, so the login request already goes
                                // to that server.
                                if (entity.data.size() == 1) {
                                    UrlsEntity ent = entity.data.get(0);
                                    SpUtils.get().putString("baseUrl",ent.url);
                                    SpUtils.get().putString("baseCompany",ent.companyName);
                                    RetrofitUrlManager.getInstance().setGlobalDomain(ent.url);
                                    dologin(userName, pwd,ent);
                                } else {
                                    // With two or more servers dologin is not called from here;
                                    // the view receives the list instead.
                                    mRootView.returnUrls(entity.data);
                                }
                            } else {
                                // A successful response with a missing or empty list is treated
                                // the same as an unsuccessful one.
                                mRootView.showMessage(UiUtils.getString(R.string.user_error));
                            }
                        } else {
                            mRootView.showMessage(UiUtils.getString(R.string.user_error));
                        }
                    }

                });
    }

    /**
     * Independent of the login chain. Update data reaches the view only when the response reports
     * success; an unsuccessful response is dropped without any message, and errors go to the error
     * handler.
     */
    public void getAppInfo(String id) {
        mModel.getAppInfo(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(RxUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<AppUpdateEntity>(mErrorHandler) {
                    @Override
                    public void onNext(AppUpdateEntity entity) {
                        if (entity.isSuccess()) {
                            mRootView.returnAppInfo(entity.data);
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
