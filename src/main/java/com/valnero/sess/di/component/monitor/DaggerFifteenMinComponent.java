/*
 * Assembles a DayElectPresenter and its model and view, then injects them into a
 * FifteenMinFragment's members. The Builder collects a DayElectModule and an AppComponent, and
 * build() passes itself to the constructor, where initialize() links every provider exactly once.
 * Service providers forward each request to the AppComponent and reject null results. The model,
 * contract model, view and presenter are memoized so one component yields one of each. inject()
 * runs the members injector, which obtains the presenter through that chain.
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
import com.valnero.sess.mvp.ui.fragment.monitor.FifteenMinFragment;
import com.valnero.sess.mvp.ui.fragment.monitor.FifteenMinFragment_MembersInjector;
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
 * All fields are providers or an injector set during initialize(), so the component is ready for
 * inject() as soon as build() returns.
 */
@SuppressWarnings("unchecked")
public final class DaggerFifteenMinComponent implements FifteenMinComponent {
  /**
   * Memoized by DoubleCheck; the single DayElectModel feeds the module's contract-model provider.
   */
  private Provider<DayElectModel> dayElectModelProvider;

  private Provider<DayElectContract.Model> provideDayElectModelProvider;

  private Provider<DayElectContract.View> provideDayElectViewProvider;

  /**
   * Shared per component: several FifteenMinFragment instances injected through one component
   * receive one presenter.
   */
  private Provider<DayElectPresenter> dayElectPresenterProvider;

  private MembersInjector<FifteenMinFragment> fifteenMinFragmentMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private DaggerFifteenMinComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call takes the provider values present at that moment, so a provider must be
   * assigned before its consumers. For example, dayElectPresenterProvider comes after the six
   * providers it uses; placing it first would pass nulls.
   */
  private void initialize(final Builder builder) {

    // Not memoized: each get() returns whatever the AppComponent gives at that moment, and a null
    // result raises NullPointerException with the message.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Takes the AppComponent from the builder during wiring, so later Builder changes cannot
          // alter this component.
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

    // With a noOp members injector no field injection runs on the model, so its inputs are only
    // the four providers given here.
    this.dayElectModelProvider =
        DoubleCheck.provider(
            DayElectModel_Factory.create(
                MembersInjectors.<DayElectModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Hands the one DayElectModel to the module's provide method and caches the result, keeping
    // the contract model stable.
    this.provideDayElectModelProvider =
        DoubleCheck.provider(
            DayElectModule_ProvideDayElectModelFactory.create(
                builder.dayElectModule, dayElectModelProvider));

    // Built only from the builder's module and cached, so the presenter always receives the same
    // view object.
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

    // Nothing is built here. The first get() constructs the presenter from the contract model,
    // view, error handler, application, image loader and app manager providers.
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

    this.fifteenMinFragmentMembersInjector =
        FifteenMinFragment_MembersInjector.create(dayElectPresenterProvider);
  }

  /**
   * The first call creates the cached chain; each later call on the same component reuses those
   * instances.
   */
  @Override
  public void inject(FifteenMinFragment fragment) {
    fifteenMinFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DayElectModule dayElectModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with neither set the message names
     * DayElectModule. Each successful call returns a new, independent component.
     */
    public FifteenMinComponent build() {
      if (dayElectModule == null) {
        throw new IllegalStateException(DayElectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFifteenMinComponent(this);
    }

    /**
     * Rejects null with NullPointerException immediately, so build() only reports setters that
     * were never called.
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
