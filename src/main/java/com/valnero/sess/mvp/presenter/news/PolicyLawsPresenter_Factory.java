/*
 * Supplies PolicyLawsPresenter instances through Dagger's Factory interface, using one Provider
 * per constructor argument and a MembersInjector. get() pulls every dependency, constructs a new
 * presenter, whose constructor already calls setAdapter on the provided view, and then applies
 * member injection. Nothing is cached, so each call returns a separate presenter with fresh
 * first-load flags.
 */
package com.valnero.sess.mvp.presenter.news;

import android.app.Application;

import com.valnero.sess.mvp.contract.PolicyLawsContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PolicyLawsPresenter_Factory implements Factory<PolicyLawsPresenter> {
  /**
   * Applied after construction, so injected members are set only once the constructor, including
   * its view call, has completed.
   */
  private final MembersInjector<PolicyLawsPresenter> policyLawsPresenterMembersInjector;

  private final Provider<PolicyLawsContract.Model> modelProvider;

  private final Provider<PolicyLawsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PolicyLawsPresenter_Factory(
      MembersInjector<PolicyLawsPresenter> policyLawsPresenterMembersInjector,
      Provider<PolicyLawsContract.Model> modelProvider,
      Provider<PolicyLawsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.policyLawsPresenterMembersInjector = policyLawsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PolicyLawsPresenter get() {
    // The model provider must yield a PolicyLawsModel, because the presenter's constructor casts
    // it; the view provider must be ready, because setAdapter runs before the injector does.
    return MembersInjectors.injectMembers(
        policyLawsPresenterMembersInjector,
        new PolicyLawsPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, exposing the result only as the Factory
   * interface.
   */
  public static Factory<PolicyLawsPresenter> create(
      MembersInjector<PolicyLawsPresenter> policyLawsPresenterMembersInjector,
      Provider<PolicyLawsContract.Model> modelProvider,
      Provider<PolicyLawsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PolicyLawsPresenter_Factory(
        policyLawsPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
