/*
 * Produces the dependency graph behind SettleActivity from an AppComponent and a SettleModule.
 * Shared services come from the AppComponent and build a SettleModel. The module exposes it as
 * SettleContract.Model and supplies the view, and both go into a SettlePresenter that inject
 * writes into the activity. The required order is builder(), both setters, build(), then inject.
 * The model, contract bindings and presenter are cached once per component instance, while service
 * lookups go to the AppComponent each time.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.SettleModule;
import com.valnero.sess.di.module.home.SettleModule_ProvideSettleModelFactory;
import com.valnero.sess.di.module.home.SettleModule_ProvideSettleViewFactory;
import com.valnero.sess.mvp.contract.SettleContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.home.SettleModel;
import com.valnero.sess.mvp.model.home.SettleModel_Factory;
import com.valnero.sess.mvp.presenter.home.SettlePresenter;
import com.valnero.sess.mvp.presenter.home.SettlePresenter_Factory;
import com.valnero.sess.mvp.ui.activity.home.SettleActivity;
import com.valnero.sess.mvp.ui.activity.home.SettleActivity_MembersInjector;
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

public final class DaggerSettleComponent implements SettleComponent {
  /**
   * The concrete model, created once and handed only to the module's contract-model provider.
   */
  private Provider<SettleModel> settleModelProvider;

  private Provider<SettleContract.Model> provideSettleModelProvider;

  private Provider<SettleContract.View> provideSettleViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SettlePresenter> settlePresenterProvider;

  /**
   * Applies settlePresenterProvider to an activity, which is why it is the last field initialize
   * sets.
   */
  private MembersInjector<SettleActivity> settleActivityMembersInjector;

  /**
   * Private; build() has already verified settleModule and appComponent, so initialize can use
   * them directly.
   */
  private DaggerSettleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments follows the dependency graph. A create(...) call gets the provider
   * field's current value, so reordering could hand null to a factory such as
   * SettlePresenter_Factory and break the first inject.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captured at construction, so reusing the Builder afterwards leaves this factory
          // pointing at the original AppComponent.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // No caching here: every get() calls the AppComponent, and a null return throws
            // NullPointerException with the message shown.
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
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Wrapped in DoubleCheck, so the first get() constructs SettleModel from the four services and
    // every later get() returns it. The noOp injector skips field injection.
    this.settleModelProvider =
        DoubleCheck.provider(
            SettleModel_Factory.create(
                MembersInjectors.<SettleModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's provide method turns the cached model into SettleContract.Model. Its result is
    // cached too.
    this.provideSettleModelProvider =
        DoubleCheck.provider(
            SettleModule_ProvideSettleModelFactory.create(
                builder.settleModule, settleModelProvider));

    // Uses only the module. The first view it returns is reused by every later request.
    this.provideSettleViewProvider =
        DoubleCheck.provider(
            SettleModule_ProvideSettleViewFactory.create(builder.settleModule));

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

    // Cached, so one SettlePresenter serves every SettleActivity injected through the same
    // component instance.
    this.settlePresenterProvider =
        DoubleCheck.provider(
            SettlePresenter_Factory.create(
                MembersInjectors.<SettlePresenter>noOp(),
                provideSettleModelProvider,
                provideSettleViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.settleActivityMembersInjector =
        SettleActivity_MembersInjector.create(settlePresenterProvider);
  }

  /**
   * Construction of the model, view and presenter is deferred until this first call reaches
   * settlePresenterProvider.
   */
  @Override
  public void inject(SettleActivity activity) {
    settleActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both fields start null; build() insists on both, and repeated setter calls overwrite earlier
   * values.
   */
  public static final class Builder {
    private SettleModule settleModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, and the IllegalStateException names the first
     * missing input's type.
     */
    public SettleComponent build() {
      if (settleModule == null) {
        throw new IllegalStateException(SettleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettleComponent(this);
    }

    /**
     * Passing null throws NullPointerException here, so a missing module shows up only as a setter
     * never called.
     */
    public Builder settleModule(SettleModule settleModule) {
      this.settleModule = Preconditions.checkNotNull(settleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
