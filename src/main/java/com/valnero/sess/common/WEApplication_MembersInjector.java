/*
 * Dependency-injection helper for WEApplication. It holds providers for the app manager, the
 * activity lifecycle callbacks and the OkHttp builder. The first two are handed to
 * BaseApplication_MembersInjector, and the builder is assigned directly to the package-private
 * field.
 */
package com.valnero.sess.common;

import com.jess.arms.base.ActivityLifecycle;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseApplication_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The three providers are kept unresolved until injectMembers runs, so each injection calls get()
 * on them afresh.
 */
public final class WEApplication_MembersInjector implements MembersInjector<WEApplication> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ActivityLifecycle> mActivityLifecycleProvider;

  private final Provider<OkHttpClient.Builder> mOkHttpClientBuilderProvider;

  public WEApplication_MembersInjector(
      Provider<AppManager> mAppManagerProvider,
      Provider<ActivityLifecycle> mActivityLifecycleProvider,
      Provider<OkHttpClient.Builder> mOkHttpClientBuilderProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mActivityLifecycleProvider = mActivityLifecycleProvider;
    this.mOkHttpClientBuilderProvider = mOkHttpClientBuilderProvider;
  }

  public static MembersInjector<WEApplication> create(
      Provider<AppManager> mAppManagerProvider,
      Provider<ActivityLifecycle> mActivityLifecycleProvider,
      Provider<OkHttpClient.Builder> mOkHttpClientBuilderProvider) {
    return new WEApplication_MembersInjector(
        mAppManagerProvider, mActivityLifecycleProvider, mOkHttpClientBuilderProvider);
  }

  @Override
  public void injectMembers(WEApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled first, then the builder field that this subclass declares.
    BaseApplication_MembersInjector.injectMAppManager(instance, mAppManagerProvider);
    BaseApplication_MembersInjector.injectMActivityLifecycle(instance, mActivityLifecycleProvider);
    instance.mOkHttpClientBuilder = mOkHttpClientBuilderProvider.get();
  }

  /**
   * Sets only the OkHttp builder field, for callers that do not need the base-class fields filled.
   */
  public static void injectMOkHttpClientBuilder(
      WEApplication instance, Provider<OkHttpClient.Builder> mOkHttpClientBuilderProvider) {
    instance.mOkHttpClientBuilder = mOkHttpClientBuilderProvider.get();
  }
}
