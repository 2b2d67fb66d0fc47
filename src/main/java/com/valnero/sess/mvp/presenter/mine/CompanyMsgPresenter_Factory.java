/*
 * Supplies CompanyMsgPresenter instances through Dagger's Factory interface. The constructor and
 * create both keep a members injector plus one Provider per presenter constructor argument; get
 * asks each provider for a value, constructs the presenter with them in constructor order, runs
 * the members injector on it and returns it. No instance is kept between calls, so every get
 * builds a fresh presenter.
 */
package com.valnero.sess.mvp.presenter.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.mine.CompanyMsgContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyMsgPresenter_Factory implements Factory<CompanyMsgPresenter> {
  /**
   * Applied in get to the presenter right after construction.
   */
  private final MembersInjector<CompanyMsgPresenter> companyMsgPresenterMembersInjector;

  /**
   * Its value must be a CompanyMsgModel, because the presenter's constructor casts it to that
   * class.
   */
  private final Provider<CompanyMsgContract.Model> modelProvider;

  private final Provider<CompanyMsgContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CompanyMsgPresenter_Factory(
      MembersInjector<CompanyMsgPresenter> companyMsgPresenterMembersInjector,
      Provider<CompanyMsgContract.Model> modelProvider,
      Provider<CompanyMsgContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.companyMsgPresenterMembersInjector = companyMsgPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The six provider values are fetched in the order the arguments are listed, model first and app
   * manager last.
   */
  @Override
  public CompanyMsgPresenter get() {
    return MembersInjectors.injectMembers(
        companyMsgPresenterMembersInjector,
        new CompanyMsgPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same as calling the constructor; callers receive the Factory interface type.
   */
  public static Factory<CompanyMsgPresenter> create(
      MembersInjector<CompanyMsgPresenter> companyMsgPresenterMembersInjector,
      Provider<CompanyMsgContract.Model> modelProvider,
      Provider<CompanyMsgContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CompanyMsgPresenter_Factory(
        companyMsgPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
