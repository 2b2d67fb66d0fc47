// Stand-in for the unserved jess-arms MVP framework: the members this app calls.
package com.jess.arms.base;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector {

    public static void injectMAppManager(BaseApplication instance, Provider<AppManager> mAppManagerProvider) {
        instance.mAppManager = mAppManagerProvider.get();
    }

    public static void injectMActivityLifecycle(BaseApplication instance,
                                                Provider<ActivityLifecycle> mActivityLifecycleProvider) {
        instance.mActivityLifecycle = mActivityLifecycleProvider.get();
    }
}
