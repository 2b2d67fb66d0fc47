/*
 * Creates the dependency graph behind MeteringFragment and injects a MeteringPresenter into it.
 * The Builder gathers a MeteringModule and an AppComponent, and build refuses to continue unless
 * both are set. initialize then connects providers in dependency order. AppComponent services
 * produce a MeteringModel, the module adapts it to MeteringContract.Model and supplies the View,
 * and those feed the presenter together with further AppComponent services. inject only uses the
 * members injector built at the end of that chain. Model, view and presenter are each single per
 * component, while the AppComponent-backed providers look their values up on every request.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.monitor.MeteringModule;
import com.valnero.sess.di.module.monitor.MeteringModule_ProvideMeteringModelFactory;
import com.valnero.sess.di.module.monitor.MeteringModule_ProvideMeteringViewFactory;
import com.valnero.sess.mvp.contract.MeteringContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.monitor.MeteringModel;
import com.valnero.sess.mvp.model.monitor.MeteringModel_Factory;
import com.valnero.sess.mvp.presenter.monitor.MeteringPresenter;
import com.valnero.sess.mvp.presenter.monitor.MeteringPresenter_Factory;
import com.valnero.sess.mvp.ui.fragment.monitor.MeteringFragment;
import com.valnero.sess.mvp.ui.fragment.monitor.MeteringFragment_MembersInjector;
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

public final class DaggerMeteringComponent implements MeteringComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<MeteringModel> meteringModelProvider;

  private Provider<MeteringContract.Model> provideMeteringModelProvider;

  private Provider<MeteringContract.View> provideMeteringViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MeteringPresenter> meteringPresenterProvider;

  private MembersInjector<MeteringFragment> meteringFragmentMembersInjector;

  /**
   * Reached only from Builder.build, so meteringModule and appComponent are non-null when wiring
   * starts.
   */
  private DaggerMeteringComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copied from the builder during initialize; later changes to the builder have no effect
          // on this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Delegates to AppComponent on each call without storing the result; if AppComponent
            // yields null, checkNotNull throws a NullPointerException with this message when the
            // value is requested.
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

    // The first get constructs one MeteringModel from the four AppComponent-backed providers, and
    // DoubleCheck returns that same instance afterwards; the no-op injector adds no field
    // injection after construction.
    this.meteringModelProvider =
        DoubleCheck.provider(
            MeteringModel_Factory.create(
                MembersInjectors.noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's provide method receives the cached MeteringModel; caching this result as well
    // keeps one contract Model per component.
    this.provideMeteringModelProvider =
        DoubleCheck.provider(
            MeteringModule_ProvideMeteringModelFactory.create(
                builder.meteringModule, meteringModelProvider));

    // Depends only on the module supplied to the builder, and is cached after the first request.
    this.provideMeteringViewProvider =
        DoubleCheck.provider(
            MeteringModule_ProvideMeteringViewFactory.create(builder.meteringModule));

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

    // Caching means two inject calls on the same component receive the same MeteringPresenter,
    // while each newly built component starts with fresh instances.
    this.meteringPresenterProvider =
        DoubleCheck.provider(
            MeteringPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideMeteringModelProvider,
                provideMeteringViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Created last because it needs meteringPresenterProvider to be ready.
    this.meteringFragmentMembersInjector =
        MeteringFragment_MembersInjector.create(meteringPresenterProvider);
  }

  @Override
  public void inject(MeteringFragment fragment) {
    meteringFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MeteringModule meteringModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then AppComponent; for example, with neither set, the exception
     * names MeteringModule's canonical name.
     */
    public MeteringComponent build() {
      if (meteringModule == null) {
        throw new IllegalStateException(MeteringModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeteringComponent(this);
    }

    /**
     * checkNotNull rejects null right away, so build only detects a setter that was never called;
     * repeated calls keep the last module passed.
     */
    public Builder meteringModule(MeteringModule meteringModule) {
      this.meteringModule = Preconditions.checkNotNull(meteringModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
