/*
 * Creates the object graph behind LoginActivity and injects the activity's presenter. Builder
 * needs a LoginModule and an AppComponent, and build() stops with an exception if either is
 * absent; otherwise the private constructor calls initialize() once. AppComponent lookups feed
 * LoginModel, and the module turns it into the contract model and supplies the contract view. The
 * presenter is built from those plus the remaining AppComponent objects. inject() hands the
 * activity to a members injector tied to the presenter provider.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.LoginModule;
import com.valnero.sess.di.module.home.LoginModule_ProvideLoginModelFactory;
import com.valnero.sess.di.module.home.LoginModule_ProvideLoginViewFactory;
import com.valnero.sess.mvp.contract.LoginContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.home.LoginModel;
import com.valnero.sess.mvp.model.home.LoginModel_Factory;
import com.valnero.sess.mvp.presenter.home.LoginPresenter;
import com.valnero.sess.mvp.presenter.home.LoginPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.home.LoginActivity;
import com.valnero.sess.mvp.ui.activity.home.LoginActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for LoginActivity. AppComponent-backed objects are fetched again on every
 * request. The model, the contract model, the view and the presenter are each single per instance
 * of this class.
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * There is no caching here or in the other AppComponent-backed providers; every get() calls the
   * AppComponent afresh.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginContract.Model> provideLoginModelProvider;

  private Provider<LoginContract.View> provideLoginViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Wrapped in DoubleCheck, so each activity injected through this component receives the same
   * presenter.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Its only input is the presenter provider, so the presenter is what it sets on the activity.
   */
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after confirming both inputs, so initialize() never receives
   * a null module or AppComponent.
   */
  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order because create() copies the current value of each provider
   * field passed in; an input assigned later would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copied when the factory is created, so altering the Builder after build() does not
          // change this component's AppComponent.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from serviceManager() becomes a NullPointerException with this message, so
            // the model is never built with null.
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first LoginModel, so it is shared within this component. The
    // no-op injector leaves its fields untouched after construction.
    this.loginModelProvider =
        DoubleCheck.provider(
            LoginModel_Factory.create(
                MembersInjectors.<LoginModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Cached, so the module's provide method runs once per component and receives the single
    // cached LoginModel.
    this.provideLoginModelProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginModelFactory.create(
                builder.loginModule, loginModelProvider));

    // Built from the module alone, which build() has guaranteed is non-null.
    this.provideLoginViewProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginViewFactory.create(builder.loginModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Example: the first get() resolves the contract model, the view and four AppComponent
    // objects, then caches the resulting presenter; later get() calls on this component return it
    // without new AppComponent lookups.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                MembersInjectors.<LoginPresenter>noOp(),
                provideLoginModelProvider,
                provideLoginViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Placed last because create() takes loginPresenterProvider's value at this point.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider);
  }

  /**
   * Delegates to the members injector, which sets the cached presenter on the activity.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so with both missing the message names
     * LoginModule; every successful call makes a new component with its own caches.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(
            LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Chainable; a null module fails here with NullPointerException, and a second call replaces
     * the first.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * Same rules as loginModule(): null throws immediately and the last value set is kept.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
