/*
 * Application class that builds the app-wide dependency graph and configures networking at
 * startup. onCreate builds the component from the module getters, injects the OkHttp builder into
 * this instance and then hands that builder to RetrofitUrlManager, so the injection must come
 * first. getGlobeConfigModule sets the base URL from preferences and adds hooks that attach the
 * stored token to every request. A response body with code 901 for a logged-in user triggers
 * signOut, which clears the login data, closes all activities and opens the login screen.
 */
package com.valnero.sess.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.valnero.sess.di.module.CacheModule;
import com.valnero.sess.di.module.ServiceModule;
import com.valnero.sess.mvp.ui.activity.home.LoginActivity;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.module.GlobeConfigModule;
import com.jess.arms.http.GlobeHttpHandler;
import com.jess.arms.utils.UiUtils;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.EOFException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.inject.Inject;

import lecho.lib.hellocharts.util.ToastUtilLibs;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * describe  应用类
 */

public class WEApplication extends BaseApplication {

    /**
     * Built in onCreate and cleared in onTerminate; fragments read it through getAppComponent to
     * build their own components.
     */
    private AppComponent mAppComponent;
    /**
     * Package-private so the injector in this package can assign it; it is null until the inject
     * call in onCreate.
     */
    @Inject
    OkHttpClient.Builder mOkHttpClientBuilder;
    private RefWatcher mRefWatcher;
    /**
     * Shared static holding a nickname; starts as an empty string.
     */
    public static String currentUserNick = "";
    private boolean isInit = false;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = DaggerAppComponent.builder()
                .appModule(getAppModule())
                .clientModule(getClientModule())
                .imageModule(getImageModule())
                .globeConfigModule(getGlobeConfigModule())
                .serviceModule(new ServiceModule())
                .cacheModule(new CacheModule())
                .build();
        // Injection fills mOkHttpClientBuilder, which the RetrofitUrlManager call at the end of
        // this method needs.
        mAppComponent.inject(this);
        Timber.plant(new Timber.DebugTree());
        ToastUtilLibs.register(getContext());
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        //这里演示初始化 RetrofitUrlManager 请在 Application onCreate 中调用
        //注册监听,任意时刻通过RetrofitUrlManager.getInstance()动态切换URL
        RetrofitUrlManager.getInstance().with(mOkHttpClientBuilder);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (this.mAppComponent != null) {
            this.mAppComponent = null;
        }
        if (mRefWatcher != null) {
            this.mRefWatcher = null;
        }
    }

    @Override
    protected void installLeakCanary() {
        //屏蔽掉BaseApplication默认加载的内存泄漏检测工具
        this.mRefWatcher = RefWatcher.DISABLED;
    }

    public static RefWatcher getRefWatcher(Context context) {
        // The cast throws ClassCastException if the application object is not a WEApplication.
        WEApplication application = (WEApplication) context.getApplicationContext();
        return application.mRefWatcher;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    @Override
    protected GlobeConfigModule getGlobeConfigModule() {
        // A base URL saved in preferences wins; an empty or missing value falls back to the
        // built-in default host.
        String baseUrl = SpUtils.get().getString("baseUrl", "");
        return GlobeConfigModule.buidler()
                .baseurl(TextUtils.isEmpty(baseUrl) ? "https://www.app-host.example/" : baseUrl)
                .globeHttpHandler(new GlobeHttpHandler() {
                    @Override
                    public Response onHttpResultResponse(String s, Interceptor.Chain chain, Response response) {
                        try {
                            // Empty bodies are skipped, and a body that is not JSON ends in the
                            // JSONException catch, so only JSON bodies reach the code check.
                            if (!TextUtils.isEmpty(s)) {
                                JSONObject jsonObject = new JSONObject(s);
                                jsonObject.optString("message");
                                int code = jsonObject.optInt("code");
                                // 901: the login session has expired
                                if (901 == code && SpUtils.get().getBoolean("isLogined", false)) {
                                    // signOut runs on the calling thread, while the toast is
                                    // posted through UiUtils.postTaskSafely.
                                    signOut();
                                    UiUtils.postTaskSafely(new Runnable() {

                                        @Override
                                        public void run() {
                                            Toast.makeText(getContext(), "登录过期，请重新登录", Toast.LENGTH_SHORT).show();
                                        }
                                    });

                                }
                                Timber.tag(TAG)
                                        .w("result ------>");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The original response is always returned unchanged; the handler only
                        // watches the body.
                        return response;
                    }

                    @Override
                    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                        String token = SpUtils.get().getString("token", "");
                        // The request is rebuilt from chain.request(), with User-Agent replaced by
                        // "Android" and Cookie set to the stored token, or to an empty string when
                        // no token is saved.
                        return chain.request().newBuilder().removeHeader("User-Agent").header("Cookie", token).addHeader("User-Agent", "Android").build();
                    }
                }).responseErroListener(new ResponseErroListener() {
                    @Override
                    public void handleResponseError(Context context, Exception e) {
                        Timber.tag(TAG).w("------------>" + e.getMessage());
                        // Connection failures and timeouts each show their own message;
                        // EOFException and any other exception are only logged.
                        if (e instanceof ConnectException) {
                            UiUtils.makeText("网络异常，请稍后再试");
                        } else if (e instanceof EOFException) {
                            // EOFException is ignored
                        } else if (e instanceof SocketTimeoutException) {
                            UiUtils.makeText("连接超时");
                        }
                    }
                }).
                        build();
    }

    /**
     * Clears the stored login data, closes every open activity and then opens LoginActivity.
     */
    private void signOut() {
        SpUtils.get().clearLoginConfig();
        UiUtils.killAll();
        Intent newIntent = new Intent(UiUtils.getContext(), LoginActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required here because the activity is started from the
        // Application context, not from an Activity.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(newIntent);
    }
}
