/*
 * Produces JobPlanPresenter objects for dependency injection. It holds a members injector and six
 * providers matching the presenter's constructor. get() calls each provider, constructs the
 * presenter, then lets the members injector finish it. create() is a static shortcut for the
 * constructor, and no presenter is kept between calls.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.home.JobPlanContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JobPlanPresenter_Factory implements Factory<JobPlanPresenter> {
  /**
   * Runs after construction, so injected members are set only after the JobPlanPresenter
   * constructor returns.
   */
  private final MembersInjector<JobPlanPresenter> jobPlanPresenterMembersInjector;

  /**
   * These provider fields must stay in step with JobPlanPresenter's constructor parameters;
   * reordering or adding one there means updating fields, constructors and get() here.
   */
  private final Provider<JobPlanContract.Model> modelProvider;

  private final Provider<JobPlanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the providers; none is called until get().
   */
  public JobPlanPresenter_Factory(
      MembersInjector<JobPlanPresenter> jobPlanPresenterMembersInjector,
      Provider<JobPlanContract.Model> modelProvider,
      Provider<JobPlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.jobPlanPresenterMembersInjector = jobPlanPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call asks all six providers again and returns a new presenter, so two calls never return
   * the same object.
   */
  @Override
  public JobPlanPresenter get() {
    return MembersInjectors.injectMembers(
        jobPlanPresenterMembersInjector,
        new JobPlanPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same result as calling the constructor, offered as a static method.
   */
  public static Factory<JobPlanPresenter> create(
      MembersInjector<JobPlanPresenter> jobPlanPresenterMembersInjector,
      Provider<JobPlanContract.Model> modelProvider,
      Provider<JobPlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new JobPlanPresenter_Factory(
        jobPlanPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
