/*
 * Wires ElectricPlanActivity to its presenter. Builder gathers an ElectricPlanModule and an
 * AppComponent, and build() verifies both before the private constructor runs initialize() once.
 * Inside it, four AppComponent-backed factories feed ElectricPlanModel. The module method turns
 * that model into the contract model and supplies the contract view. The presenter is made from
 * those two, three further AppComponent objects and the Application provider. inject() then gives
 * the activity to a members injector that reads only the presenter provider.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.ElectricPlanModule;
import com.valnero.sess.di.module.ElectricPlanModule_ProvideElectricPlanModelFactory;
import com.valnero.sess.di.module.ElectricPlanModule_ProvideElectricPlanViewFactory;
import com.valnero.sess.mvp.contract.ElectricPlanContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.ElectricPlanModel;
import com.valnero.sess.mvp.model.ElectricPlanModel_Factory;
import com.valnero.sess.mvp.presenter.home.ElectricPlanPresenter;
import com.valnero.sess.mvp.presenter.home.ElectricPlanPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.home.ElectricPlanActivity;
import com.valnero.sess.mvp.ui.activity.home.ElectricPlanActivity_MembersInjector;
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
 * Object graph for ElectricPlanActivity. AppComponent-backed objects are fetched again on every
 * request. The model, the contract model, the view and the presenter are each single per instance
 * of this class.
 */
public final class DaggerElectricPlanComponent implements ElectricPlanComponent {
  /**
   * Like the other AppComponent-backed providers, this one is not cached: every get() asks the
   * AppComponent again, so it reflects whatever that component returns at the time.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ElectricPlanModel> electricPlanModelProvider;

  private Provider<ElectricPlanContract.Model> provideElectricPlanModelProvider;

  /**
   * Depends only on the module, so the view comes from builder.electricPlanModule once and is
   * reused for every later request.
   */
  private Provider<ElectricPlanContract.View> provideElectricPlanViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * There is one presenter per component instance; injecting a second activity through the same
   * component hands it the same presenter.
   */
  private Provider<ElectricPlanPresenter> electricPlanPresenterProvider;

  private MembersInjector<ElectricPlanActivity> electricPlanActivityMembersInjector;

  /**
   * Private; Builder.build() is the only caller and has already checked both inputs, so
   * initialize() never reads a null module or AppComponent.
   */
  private DaggerElectricPlanComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create() call takes the current value
   * of the fields handed to it; an input assigned later would arrive as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // A snapshot of builder.appComponent is taken when the factory is built, so changes to
          // the Builder after build() leave this component untouched.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from serviceManager() throws NullPointerException with this message rather
            // than reaching the model.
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

    // DoubleCheck keeps the first ElectricPlanModel, so it is shared within this component. The
    // no-op injector leaves its fields untouched after construction.
    this.electricPlanModelProvider =
        DoubleCheck.provider(
            ElectricPlanModel_Factory.create(
                MembersInjectors.<ElectricPlanModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Calls the module method at most once per component and passes it the cached
    // ElectricPlanModel, so both model providers lead to one model.
    this.provideElectricPlanModelProvider =
        DoubleCheck.provider(
            ElectricPlanModule_ProvideElectricPlanModelFactory.create(
                builder.electricPlanModule, electricPlanModelProvider));

    this.provideElectricPlanViewProvider =
        DoubleCheck.provider(
            ElectricPlanModule_ProvideElectricPlanViewFactory.create(builder.electricPlanModule));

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

    // Example: the first get() fetches the contract model, the view, the error handler, the
    // Application, the image loader and the app manager, builds one presenter and caches it; every
    // later get() on this component returns it without touching the AppComponent.
    this.electricPlanPresenterProvider =
        DoubleCheck.provider(
            ElectricPlanPresenter_Factory.create(
                MembersInjectors.<ElectricPlanPresenter>noOp(),
                provideElectricPlanModelProvider,
                provideElectricPlanViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Must come after electricPlanPresenterProvider is set, since create() takes that field's
    // value now.
    this.electricPlanActivityMembersInjector =
        ElectricPlanActivity_MembersInjector.create(electricPlanPresenterProvider);
  }

  @Override
  public void inject(ElectricPlanActivity activity) {
    electricPlanActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs until build(); both start null and each setter rejects null.
   */
  public static final class Builder {
    private ElectricPlanModule electricPlanModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so with both inputs missing the error names ElectricPlanModule;
     * every successful call yields a new component with its own caches.
     */
    public ElectricPlanComponent build() {
      if (electricPlanModule == null) {
        throw new IllegalStateException(
            ElectricPlanModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerElectricPlanComponent(this);
    }

    /**
     * Returns this for chaining; a null module throws NullPointerException here instead of at
     * build().
     */
    public Builder electricPlanModule(ElectricPlanModule electricPlanModule) {
      this.electricPlanModule = Preconditions.checkNotNull(electricPlanModule);
      return this;
    }

    /**
     * A second call replaces the first AppComponent, and null throws at once.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
