/*
 * Dagger factory that builds CompanyInfoPresenter instances. create stores one provider per
 * constructor argument plus a members injector. Each get call asks every provider for a value and
 * constructs a new presenter with those values in constructor order. It then runs the members
 * injector on the presenter before returning it. Nothing is cached here, so two get calls yield
 * two separate presenters.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.CompanyInfoContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyInfoPresenter_Factory implements Factory<CompanyInfoPresenter> {
  /**
   * Applied to each newly built presenter to fill any injected fields or methods after the
   * constructor has run.
   */
  private final MembersInjector<CompanyInfoPresenter> companyInfoPresenterMembersInjector;

  /**
   * Supplies the model; the presenter casts it to CompanyInfoModel, so this provider must yield
   * that class or a subclass.
   */
  private final Provider<CompanyInfoContract.Model> modelProvider;

  private final Provider<CompanyInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no value is requested from any of them until get is called.
   */
  public CompanyInfoPresenter_Factory(
      MembersInjector<CompanyInfoPresenter> companyInfoPresenterMembersInjector,
      Provider<CompanyInfoContract.Model> modelProvider,
      Provider<CompanyInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.companyInfoPresenterMembersInjector = companyInfoPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CompanyInfoPresenter get() {
    // Provider values are requested in the same order as the presenter's constructor parameters,
    // and injectMembers returns the same instance it injected.
    return MembersInjectors.injectMembers(
        companyInfoPresenterMembersInjector,
        new CompanyInfoPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returning the new factory typed as its
   * Factory interface.
   */
  public static Factory<CompanyInfoPresenter> create(
      MembersInjector<CompanyInfoPresenter> companyInfoPresenterMembersInjector,
      Provider<CompanyInfoContract.Model> modelProvider,
      Provider<CompanyInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CompanyInfoPresenter_Factory(
        companyInfoPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
