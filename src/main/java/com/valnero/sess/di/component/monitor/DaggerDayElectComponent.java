/*
 * Builds the dependency chain that supplies a DayElectFragment with its DayElectPresenter. The
 * Builder requires a DayElectModule and an AppComponent, and build() passes itself to the private
 * constructor, whose initialize() call creates every provider once. Providers for app-wide
 * services delegate to the AppComponent on every request. The model, contract model, view and
 * presenter are created lazily and kept for the life of the component. inject() delegates to a
 * members injector that takes the presenter from that chain.
 */
package com.valnero.sess.di.component.monitor;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.monitor.DayElectModule;
import com.valnero.sess.di.module.monitor.DayElectModule_ProvideDayElectModelFactory;
import com.valnero.sess.di.module.monitor.DayElectModule_ProvideDayElectViewFactory;
import com.valnero.sess.mvp.contract.monitor.DayElectContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.monitor.DayElectModel;
import com.valnero.sess.mvp.model.monitor.DayElectModel_Factory;
import com.valnero.sess.mvp.presenter.monitor.DayElectPresenter;
import com.valnero.sess.mvp.presenter.monitor.DayElectPresenter_Factory;
import com.valnero.sess.mvp.ui.fragment.monitor.DayElectFragment;
import com.valnero.sess.mvp.ui.fragment.monitor.DayElectFragment_MembersInjector;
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
 * Every field is a provider or an injector assigned inside initialize(), so after construction
 * inject() can run without further setup.
 */
@SuppressWarnings("unchecked")
public final class DaggerDayElectComponent implements DayElectComponent {
  /**
   * DoubleCheck keeps a single DayElectModel per component, which the module's provide step then
   * receives.
   */
  private Provider<DayElectModel> dayElectModelProvider;

  private Provider<DayElectContract.Model> provideDayElectModelProvider;

  private Provider<DayElectContract.View> provideDayElectViewProvider;

  /**
   * Cached per component: injecting two DayElectFragment instances through one component gives
   * both the same presenter.
   */
  private Provider<DayElectPresenter> dayElectPresenterProvider;

  private MembersInjector<DayElectFragment> dayElectFragmentMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private DaggerDayElectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call copies the providers it is given at that moment, so dependencies must be
   * assigned first. For example, dayElectModelProvider is set before the module factory that takes
   * it; swapping the two would hand that factory null.
   */
  private void initialize(final Builder builder) {

    // Not cached: each get() calls the AppComponent again and throws NullPointerException with the
    // message if the result is null.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captures the AppComponent when initialize() runs, so later Builder changes do not
          // affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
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

    // noOp skips field injection on the model, leaving the four providers passed here as its only
    // inputs.
    this.dayElectModelProvider =
        DoubleCheck.provider(
            DayElectModel_Factory.create(
                MembersInjectors.<DayElectModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Memoizes the module's result, which is built from the single DayElectModel, so the
    // presenter's contract model never changes within one component.
    this.provideDayElectModelProvider =
        DoubleCheck.provider(
            DayElectModule_ProvideDayElectModelFactory.create(
                builder.dayElectModule, dayElectModelProvider));

    // The view comes only from the module held by the builder, and caching it keeps one view
    // object per component.
    this.provideDayElectViewProvider =
        DoubleCheck.provider(
            DayElectModule_ProvideDayElectViewFactory.create(builder.dayElectModule));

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

    // Placed last among the providers because it takes six of them. Creation is deferred until the
    // first get().
    this.dayElectPresenterProvider =
        DoubleCheck.provider(
            DayElectPresenter_Factory.create(
                MembersInjectors.<DayElectPresenter>noOp(),
                provideDayElectModelProvider,
                provideDayElectViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.dayElectFragmentMembersInjector =
        DayElectFragment_MembersInjector.create(dayElectPresenterProvider);
  }

  /**
   * The first injection triggers construction of the whole cached chain; later injections reuse
   * it.
   */
  @Override
  public void inject(DayElectFragment fragment) {
    dayElectFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DayElectModule dayElectModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with both missing the exception names
     * DayElectModule. Calling build() again yields a separate component with fresh cached
     * instances.
     */
    public DayElectComponent build() {
      if (dayElectModule == null) {
        throw new IllegalStateException(DayElectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDayElectComponent(this);
    }

    /**
     * A null argument is rejected here with NullPointerException, so build() can only fail when a
     * setter was never called.
     */
    public Builder dayElectModule(DayElectModule dayElectModule) {
      this.dayElectModule = Preconditions.checkNotNull(dayElectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
