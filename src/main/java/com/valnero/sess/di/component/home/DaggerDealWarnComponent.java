/*
 * Builds the object graph for DealWarnActivity from a DealWarnModule and the application-wide
 * AppComponent. Builder collects both inputs, build checks them, and initialize links them into a
 * chain of providers. ServiceManager, CacheManager, Gson, Application, RxErrorHandler, ImageLoader
 * and AppManager are requested from AppComponent on every get(). The model, the contract model and
 * view, and the presenter are created once per component instance and then reused. inject hands
 * the activity to a members injector that reads the presenter provider, so two activities injected
 * through one component would share one presenter.
 */
package com.valnero.sess.di.component.home;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.DealWarnModule;
import com.valnero.sess.di.module.home.DealWarnModule_ProvideDealWarnModelFactory;
import com.valnero.sess.di.module.home.DealWarnModule_ProvideDealWarnViewFactory;
import com.valnero.sess.mvp.contract.home.DealWarnContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.home.DealWarnModel;
import com.valnero.sess.mvp.model.home.DealWarnModel_Factory;
import com.valnero.sess.mvp.presenter.home.DealWarnPresenter;
import com.valnero.sess.mvp.presenter.home.DealWarnPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.home.DealWarnActivity;
import com.valnero.sess.mvp.ui.activity.home.DealWarnActivity_MembersInjector;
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

public final class DaggerDealWarnComponent implements DealWarnComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Holds the concrete model; provideDealWarnModelProvider wraps it to expose it as
   * DealWarnContract.Model.
   */
  private Provider<DealWarnModel> dealWarnModelProvider;

  private Provider<DealWarnContract.Model> provideDealWarnModelProvider;

  private Provider<DealWarnContract.View> provideDealWarnViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DealWarnPresenter> dealWarnPresenterProvider;

  private MembersInjector<DealWarnActivity> dealWarnActivityMembersInjector;

  /**
   * The constructor is private, so instances only come from Builder.build, which has already
   * rejected missing inputs before initialize reads them.
   */
  private DaggerDealWarnComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory receives the provider references
   * at the moment of the call; moving a consumer above its inputs would hand it a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captured once when the factory is created, so later builder calls do not change which
          // AppComponent answers.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from AppComponent becomes a NullPointerException with this message when the
            // value is requested, not when the component is built.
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

    // DoubleCheck keeps the first DealWarnModel created, so every later get() on this component
    // returns it; noOp means nothing is injected into its fields after construction.
    this.dealWarnModelProvider =
        DoubleCheck.provider(
            DealWarnModel_Factory.create(
                MembersInjectors.<DealWarnModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Needs both the module from the builder and the model provider above it, so it must stay
    // below them.
    this.provideDealWarnModelProvider =
        DoubleCheck.provider(
            DealWarnModule_ProvideDealWarnModelFactory.create(
                builder.dealWarnModule, dealWarnModelProvider));

    this.provideDealWarnViewProvider =
        DoubleCheck.provider(DealWarnModule_ProvideDealWarnViewFactory.create(builder.dealWarnModule));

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

    // Takes the cached contract model and view plus five AppComponent-backed providers;
    // ApplicationProvider is shared with the model factory, and caching gives one presenter per
    // component.
    this.dealWarnPresenterProvider =
        DoubleCheck.provider(
            DealWarnPresenter_Factory.create(
                MembersInjectors.<DealWarnPresenter>noOp(),
                provideDealWarnModelProvider,
                provideDealWarnViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it needs the finished presenter provider, the only provider it reads.
    this.dealWarnActivityMembersInjector =
        DealWarnActivity_MembersInjector.create(dealWarnPresenterProvider);
  }

  @Override
  public void inject(DealWarnActivity activity) {
    dealWarnActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter throws a NullPointerException at once on null, and calling a setter twice keeps
   * the last value.
   */
  public static final class Builder {
    private DealWarnModule dealWarnModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first: with only the module set, this throws
     * "com.valnero.sess.common.AppComponent must be set". Nothing is cleared afterwards, so a
     * second build call returns a new component with its own caches.
     */
    public DealWarnComponent build() {
      if (dealWarnModule == null) {
        throw new IllegalStateException(DealWarnModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDealWarnComponent(this);
    }

    public Builder dealWarnModule(DealWarnModule dealWarnModule) {
      this.dealWarnModule = Preconditions.checkNotNull(dealWarnModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
