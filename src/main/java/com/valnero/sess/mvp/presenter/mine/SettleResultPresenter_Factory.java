/*
 * Builds SettleResultPresenter instances for dependency injection. get takes one value from each
 * of six providers, in the order the presenter's constructor expects. It constructs the presenter
 * and passes it through the members injector before returning it. Each call to get makes a new
 * presenter. The static create wraps the constructor and nothing more. The injector and providers
 * are stored once and are never replaced.
 */
package com.valnero.sess.mvp.presenter.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.mine.SettleResultContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class SettleResultPresenter_Factory implements Factory<SettleResultPresenter> {
  /**
   * Applied to every new presenter, so any member injection declared for the class runs after the
   * constructor has stored its arguments.
   */
  private final MembersInjector<SettleResultPresenter> settleResultPresenterMembersInjector;
  private final Provider<SettleResultContract.Model> modelProvider;
  private final Provider<SettleResultContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public SettleResultPresenter_Factory(
      MembersInjector<SettleResultPresenter> settleResultPresenterMembersInjector,
            Provider<SettleResultContract.Model> modelProvider,
      Provider<SettleResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.settleResultPresenterMembersInjector = settleResultPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SettleResultPresenter get() {
    // Providers are read in constructor parameter order: model, view, error handler, application,
    // image loader, app manager. Each is asked again on every get, so what a provider returns
    // decides whether presenters share that object.
    return MembersInjectors.injectMembers(
        settleResultPresenterMembersInjector,
              new SettleResultPresenter(
            modelProvider.get(), rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Gives the same factory as calling the constructor directly with these arguments.
   */
  public static Factory<SettleResultPresenter> create(
      MembersInjector<SettleResultPresenter> settleResultPresenterMembersInjector,
            Provider<SettleResultContract.Model> modelProvider,
      Provider<SettleResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettleResultPresenter_Factory(settleResultPresenterMembersInjector,
                      modelProvider,
          rootViewProvider,
          handlerProvider,
          applicationProvider,
          imageLoaderProvider,
          appManagerProvider);
  }
}
