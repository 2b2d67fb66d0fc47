// Stand-in for the unserved jess-arms MVP framework: the members this app calls.
package com.jess.arms.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<ActivityLifecycle> mActivityLifecycleProvider;

    public BaseApplication_MembersInjector(Provider<AppManager> mAppManagerProvider,
                                           Provider<ActivityLifecycle> mActivityLifecycleProvider) {
        this.mAppManagerProvider = mAppManagerProvider;
        this.mActivityLifecycleProvider = mActivityLifecycleProvider;
    }

    public static MembersInjector<BaseApplication> create(Provider<AppManager> mAppManagerProvider,
                                                          Provider<ActivityLifecycle> mActivityLifecycleProvider) {
        return new BaseApplication_MembersInjector(mAppManagerProvider, mActivityLifecycleProvider);
    }

    @Override
    public void injectMembers(BaseApplication instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mAppManager = mAppManagerProvider.get();
        instance.mActivityLifecycle = mActivityLifecycleProvider.get();
    }

    public static void injectMAppManager(BaseApplication instance, Provider<AppManager> mAppManagerProvider) {
        instance.mAppManager = mAppManagerProvider.get();
    }

    public static void injectMActivityLifecycle(BaseApplication instance,
                                                Provider<ActivityLifecycle> mActivityLifecycleProvider) {
        instance.mActivityLifecycle = mActivityLifecycleProvider.get();
    }
}
