// Stand-in for the unserved jess-arms MVP framework: the members this app calls.
package com.jess.arms.di.module;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.http.RequestIntercept;
import com.jess.arms.utils.DataHelper;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.rx_cache.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Network and app-wide services: OkHttp, Retrofit, RxCache, the error handler, the AppManager. */
@Module
public class ClientModule {
    private static final int TIME_OUT_SECONDS = 10;
    private final AppManager mAppManager;

    public ClientModule(AppManager appManager) {
        this.mAppManager = appManager;
    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client, HttpUrl httpUrl) {
        return builder.baseUrl(httpUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /** Built on the shared builder, so interceptors added to it earlier (URL switching) stay. */
    @Singleton
    @Provides
    public OkHttpClient provideClient(OkHttpClient.Builder okHttpClient, Interceptor intercept, List<Interceptor> interceptors) {
        OkHttpClient.Builder builder = okHttpClient
                .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(intercept);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    @Singleton
    @Provides
    public Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    public OkHttpClient.Builder provideClientBuilder() {
        return new OkHttpClient.Builder();
    }

    @Singleton
    @Provides
    public Interceptor provideIntercept(RequestIntercept intercept) {
        return intercept;
    }

    @Singleton
    @Provides
    public File provideRxCacheDirectory(File cacheDir) {
        return DataHelper.makeDirs(new File(cacheDir, "RxCache"));
    }

    @Singleton
    @Provides
    public RxCache provideRxCache(File cacheDirectory) {
        return new RxCache.Builder().persistence(cacheDirectory);
    }

    @Singleton
    @Provides
    public RxErrorHandler proRxErrorHandler(Application application, ResponseErroListener listener) {
        return new RxErrorHandler(application, listener);
    }

    @Singleton
    @Provides
    public AppManager provideAppManager() {
        return mAppManager;
    }
}
