// Stand-in for the unserved jess-arms MVP framework: the members this app calls.
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobeConfigModule;
import com.jess.arms.di.module.ImageModule;

import javax.inject.Inject;

/**
 * Sets up the framework modules for the app's component, keeps the application for static
 * access, and reports activities to the AppManager from the start.
 */
public abstract class BaseApplication extends Application {
    private static BaseApplication mApplication;
    protected final String TAG = this.getClass().getSimpleName();
    private AppModule mAppModule;
    private ClientModule mClientModule;
    private ImageModule mImageModule;
    @Inject
    protected AppManager mAppManager;
    @Inject
    protected ActivityLifecycle mActivityLifecycle;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        // The component later injects this same AppManager (ClientModule provides it).
        mAppManager = new AppManager(this);
        mActivityLifecycle = new ActivityLifecycle(mAppManager);
        registerActivityLifecycleCallbacks(mActivityLifecycle);
        mAppModule = new AppModule(this);
        mClientModule = new ClientModule(mAppManager);
        mImageModule = new ImageModule();
        installLeakCanary();
    }

    /** Leak detection hook; none by default. */
    protected void installLeakCanary() {
    }

    /** The app's settings for base URL, HTTP hooks, interceptors, error listener and cache folder. */
    protected abstract GlobeConfigModule getGlobeConfigModule();

    public AppModule getAppModule() {
        return mAppModule;
    }

    public ClientModule getClientModule() {
        return mClientModule;
    }

    public ImageModule getImageModule() {
        return mImageModule;
    }

    public AppManager getAppManager() {
        return mAppManager;
    }

    public static Context getContext() {
        return mApplication;
    }
}
