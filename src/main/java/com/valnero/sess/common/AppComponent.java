/*
 * Dagger's app-wide, singleton-scoped graph built from the six listed modules. Each per-screen
 * component takes it as a dependency and calls these provision methods from its providers, calling
 * again on every request. A null return makes those providers throw.
 */
package com.valnero.sess.common;

import android.app.Application;

import com.valnero.sess.di.module.CacheModule;
import com.valnero.sess.di.module.ServiceModule;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobeConfigModule;
import com.jess.arms.di.module.ImageModule;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Singleton;

import dagger.Component;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

/**
 * The app-wide component: what every screen component reads from it, and the injection of the
 * application itself.
 */
@Singleton
@Component(modules = {AppModule.class, ClientModule.class, ServiceModule.class, ImageModule.class, CacheModule.class, GlobeConfigModule.class})
public interface AppComponent {
    // The capitalised name is the one the per-screen components call when they need the
    // Application.
    Application Application();

    //服务管理器,retrofitApi
    ServiceManager serviceManager();

    //缓存管理器
    CacheManager cacheManager();

    //Rxjava错误处理管理类
    RxErrorHandler rxErrorHandler();

    OkHttpClient okHttpClient();

    //图片管理器,用于加载图片的管理类,默认使用glide,使用策略模式,可替换框架
    ImageLoader imageLoader();

    //gson
    Gson gson();

    //用于管理所有activity
    AppManager appManager();

    // Fills the application's injected fields; activities reach this component through
    // WEApplication.getAppComponent().
    void inject(WEApplication application);
}
