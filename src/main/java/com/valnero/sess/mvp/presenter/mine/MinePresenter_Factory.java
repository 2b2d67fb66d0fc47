/*
 * Builds MinePresenter objects for dependency injection. It keeps a Provider for each of the six
 * constructor arguments and a MembersInjector. On each get() call it reads one value from every
 * Provider in constructor order, constructs the presenter, and then runs the members injector on
 * the result. Nothing is cached, so two get() calls return two separate presenters. create() is a
 * static way to reach the constructor.
 */
package com.valnero.sess.mvp.presenter.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.MineContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  /**
   * The MembersInjectors.injectMembers call in get() hands the freshly constructed presenter to
   * this injector and returns that same presenter. Member injection therefore always happens after
   * the constructor has run.
   */
  private final MembersInjector<MinePresenter> minePresenterMembersInjector;

  private final Provider<MineContract.Model> modelProvider;

  private final Provider<MineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MinePresenter_Factory(
      MembersInjector<MinePresenter> minePresenterMembersInjector,
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.minePresenterMembersInjector = minePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MinePresenter get() {
    // Each Provider is queried again on every call. Whether the model, view or helpers are shared
    // between presenters depends on what those providers return, not on this factory.
    return MembersInjectors.injectMembers(
        minePresenterMembersInjector,
        new MinePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and only forwards them. Callers
   * must pass the providers in exactly this order.
   */
  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> minePresenterMembersInjector,
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MinePresenter_Factory(
        minePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
