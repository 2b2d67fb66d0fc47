/*
 * Supplies PolicyExplainPresenter instances through Dagger's Factory interface: it keeps one
 * Provider per constructor argument plus a MembersInjector. Each get() call builds a brand-new
 * presenter from whatever the providers return at that moment, then runs member injection on it.
 * No instance is cached inside this class, so every call yields a distinct object.
 */
package com.valnero.sess.mvp.presenter.news;

import android.app.Application;

import com.valnero.sess.mvp.contract.PolicyExplainContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PolicyExplainPresenter_Factory implements Factory<PolicyExplainPresenter> {
  /**
   * Applied only after the constructor has returned, so any injected fields or methods on the
   * presenter see a fully constructed object.
   */
  private final MembersInjector<PolicyExplainPresenter> policyExplainPresenterMembersInjector;

  private final Provider<PolicyExplainContract.Model> modelProvider;

  private final Provider<PolicyExplainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The static create method only forwards to this constructor; both keep the argument order that
   * get() relies on.
   */
  public PolicyExplainPresenter_Factory(
      MembersInjector<PolicyExplainPresenter> policyExplainPresenterMembersInjector,
      Provider<PolicyExplainContract.Model> modelProvider,
      Provider<PolicyExplainContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.policyExplainPresenterMembersInjector = policyExplainPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PolicyExplainPresenter get() {
    // Every provider is queried in constructor-argument order before the presenter exists; the
    // injector then fills its injected members and that same instance is returned.
    return MembersInjectors.injectMembers(
        policyExplainPresenterMembersInjector,
        new PolicyExplainPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as the Factory
   * interface.
   */
  public static Factory<PolicyExplainPresenter> create(
      MembersInjector<PolicyExplainPresenter> policyExplainPresenterMembersInjector,
      Provider<PolicyExplainContract.Model> modelProvider,
      Provider<PolicyExplainContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PolicyExplainPresenter_Factory(
        policyExplainPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
