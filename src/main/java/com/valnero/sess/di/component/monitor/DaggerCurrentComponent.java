/*
 * Wires the objects that a CurrentFragment's injected members need, centred on a
 * DayElectPresenter. The Builder takes a DayElectModule and an AppComponent, and build() hands
 * itself to the constructor, which runs initialize() once to create every provider. Shared
 * services such as ServiceManager, Gson and AppManager are fetched from the AppComponent on each
 * request. The model, contract model, view and presenter are each created once per component
 * instance and then reused. inject() passes the fragment to a members injector, which pulls the
 * presenter from that chain.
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
import com.valnero.sess.mvp.ui.fragment.monitor.CurrentFragment;
import com.valnero.sess.mvp.ui.fragment.monitor.CurrentFragment_MembersInjector;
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
 * Holds only provider references, and initialize() assigns all of them before the constructor
 * returns, so inject() never reads a null field.
 */
@SuppressWarnings("unchecked")
public final class DaggerCurrentComponent implements CurrentComponent {
  /**
   * Wrapped in DoubleCheck, so one DayElectModel is created per component and reused by
   * provideDayElectModelProvider.
   */
  private Provider<DayElectModel> dayElectModelProvider;

  private Provider<DayElectContract.Model> provideDayElectModelProvider;

  private Provider<DayElectContract.View> provideDayElectViewProvider;

  /**
   * Memoized per component: two inject() calls on the same component give both fragments one
   * shared presenter instance.
   */
  private Provider<DayElectPresenter> dayElectPresenterProvider;

  private MembersInjector<CurrentFragment> currentFragmentMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private DaggerCurrentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create() call receives the field values as they are at that moment.
   * A provider must be assigned before anything that depends on it. Moving dayElectModelProvider
   * below provideDayElectModelProvider would pass null to the module factory.
   */
  private void initialize(final Builder builder) {

    // Not memoized: each get() asks the AppComponent again. A null result throws
    // NullPointerException with the given message instead of reaching the model.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Reads the builder's AppComponent when wiring runs, so later changes to the Builder do
          // not reach this component.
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

    // The noOp members injector means no field injection runs on the model. Its dependencies come
    // only from the four providers passed here.
    this.dayElectModelProvider =
        DoubleCheck.provider(
            DayElectModel_Factory.create(
                MembersInjectors.<DayElectModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's provide method receives the memoized DayElectModel, and its result is memoized
    // again, so the contract model stays the same for the component's lifetime.
    this.provideDayElectModelProvider =
        DoubleCheck.provider(
            DayElectModule_ProvideDayElectModelFactory.create(
                builder.dayElectModule, dayElectModelProvider));

    // Memoized, so the presenter and any later lookup see the same view object supplied by the
    // builder's module.
    this.provideDayElectViewProvider =
        DoubleCheck.provider(DayElectModule_ProvideDayElectViewFactory.create(builder.dayElectModule));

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

    // Assigned after the six providers it consumes. Nothing is instantiated here; the presenter is
    // built on the first get().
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

    this.currentFragmentMembersInjector =
        CurrentFragment_MembersInjector.create(dayElectPresenterProvider);
  }

  /**
   * The first call creates the presenter, contract model, model and view; later calls on this
   * component reuse them.
   */
  @Override
  public void inject(CurrentFragment fragment) {
    currentFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DayElectModule dayElectModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in this order, so when neither dependency is set the message names
     * DayElectModule. Each successful build() makes an independent component with its own memoized
     * instances.
     */
    public CurrentComponent build() {
      if (dayElectModule == null) {
        throw new IllegalStateException(DayElectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCurrentComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, so build() only fails for a setter
     * that was never called.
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
