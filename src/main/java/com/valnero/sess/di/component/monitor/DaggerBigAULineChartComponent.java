/*
 * Builds the object graph that gives a BigAULineChartActivity its DayElectPresenter. Builder
 * collects a DayElectModule and an AppComponent, and build() refuses to continue unless both are
 * set. The constructor runs initialize once to wire every provider. ServiceManager, Gson,
 * Application and the other shared services are read from AppComponent on each request, while the
 * model, view and presenter are wrapped in DoubleCheck, so one component instance hands out one of
 * each.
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
import com.valnero.sess.mvp.ui.activity.monitor.BigAULineChartActivity;
import com.valnero.sess.mvp.ui.activity.monitor.BigAULineChartActivity_MembersInjector;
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

@SuppressWarnings("unchecked")
public final class DaggerBigAULineChartComponent implements BigAULineChartComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<DayElectModel> dayElectModelProvider;

  private Provider<DayElectContract.Model> provideDayElectModelProvider;

  private Provider<DayElectContract.View> provideDayElectViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DayElectPresenter> dayElectPresenterProvider;

  private MembersInjector<BigAULineChartActivity> bigAULineChartActivityMembersInjector;

  private DaggerBigAULineChartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the provider fields as they stand at that
   * moment, so a provider must be assigned before any later factory that takes it, or that factory
   * would be handed null.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copies the AppComponent out of the builder when this provider is made, so setters
          // called on the builder afterwards do not change what it reads.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from AppComponent fails here with a NullPointerException carrying the quoted
            // message, instead of reaching the model.
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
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

    // DoubleCheck caches the first model built, so repeated get() calls on this provider return
    // the same DayElectModel; the noOp injector sets no fields on it after construction.
    this.dayElectModelProvider =
        DoubleCheck.provider(
            DayElectModel_Factory.create(
                MembersInjectors.<DayElectModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's model method receives the cached model provider, and its result is cached again
    // for the presenter.
    this.provideDayElectModelProvider =
        DoubleCheck.provider(
            DayElectModule_ProvideDayElectModelFactory.create(
                builder.dayElectModule, dayElectModelProvider));

    // The view comes only from the module, with no other inputs, and is cached so every later
    // request shares it.
    this.provideDayElectViewProvider =
        DoubleCheck.provider(DayElectModule_ProvideDayElectViewFactory.create(builder.dayElectModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Combines the cached model and view with four AppComponent services; because of the cache,
    // repeated inject calls on one component give the activity the same presenter.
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

    this.bigAULineChartActivityMembersInjector =
        BigAULineChartActivity_MembersInjector.create(dayElectPresenterProvider);
  }

  @Override
  public void inject(BigAULineChartActivity activity) {
    bigAULineChartActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DayElectModule dayElectModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first: with only appComponent set, it throws IllegalStateException reading
     * "com.valnero.sess.di.module.monitor.DayElectModule must be set". Each successful call
     * returns a new component with its own cached model, view and presenter.
     */
    public BigAULineChartComponent build() {
      if (dayElectModule == null) {
        throw new IllegalStateException(DayElectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBigAULineChartComponent(this);
    }

    public Builder dayElectModule(DayElectModule dayElectModule) {
      // checkNotNull rejects null at once, so an explicit null fails here rather than in build().
      this.dayElectModule = Preconditions.checkNotNull(dayElectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
