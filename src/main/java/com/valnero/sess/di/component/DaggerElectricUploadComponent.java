/*
 * Assembles the objects ElectricUploadActivity needs and injects its presenter. Builder takes an
 * ElectricUploadModule and an AppComponent, and build() refuses to continue unless both are set;
 * the private constructor then runs initialize() a single time. That method lays out the
 * providers: AppComponent lookups feed ElectricUploadModel, the module adapts it to the contract
 * model and provides the contract view, and the presenter combines those with the remaining
 * AppComponent objects. inject() only forwards the activity to a members injector bound to the
 * presenter provider.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.ElectricUploadModule;
import com.valnero.sess.di.module.home.ElectricUploadModule_ProvideElectricUploadModelFactory;
import com.valnero.sess.di.module.home.ElectricUploadModule_ProvideElectricUploadViewFactory;
import com.valnero.sess.mvp.contract.ElectricUploadContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.home.ElectricUploadModel;
import com.valnero.sess.mvp.model.home.ElectricUploadModel_Factory;
import com.valnero.sess.mvp.presenter.home.ElectricUploadPresenter;
import com.valnero.sess.mvp.presenter.home.ElectricUploadPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.home.ElectricUploadActivity;
import com.valnero.sess.mvp.ui.activity.home.ElectricUploadActivity_MembersInjector;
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
 * Object graph for ElectricUploadActivity. AppComponent-backed objects are fetched again on every
 * request. The model, the contract model, the view and the presenter are each single per instance
 * of this class.
 */
public final class DaggerElectricUploadComponent implements ElectricUploadComponent {
  /**
   * Uncached, like every AppComponent-backed provider in this class: each get() goes back to the
   * AppComponent.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ElectricUploadModel> electricUploadModelProvider;

  private Provider<ElectricUploadContract.Model> provideElectricUploadModelProvider;

  private Provider<ElectricUploadContract.View> provideElectricUploadViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Held in DoubleCheck, so repeated inject() calls on this component share one presenter, while a
   * new component built for another activity gets its own.
   */
  private Provider<ElectricUploadPresenter> electricUploadPresenterProvider;

  /**
   * Knows only the presenter provider, so the presenter is all it can set on the activity.
   */
  private MembersInjector<ElectricUploadActivity> electricUploadActivityMembersInjector;

  /**
   * Reachable only from Builder.build(), after both inputs were checked, so initialize() can read
   * them without null checks.
   */
  private DaggerElectricUploadComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: each factory's create() receives the provider fields' values
   * at that moment, so a provider must be assigned before anything that takes it as input.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Taken from the Builder once, when this factory is made, so changing the Builder
          // afterwards has no effect on this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Fails with NullPointerException and this message if serviceManager() returns null,
            // instead of building the model with null.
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

    // DoubleCheck keeps the first ElectricUploadModel, so it is shared within this component. The
    // no-op injector leaves its fields untouched after construction.
    this.electricUploadModelProvider =
        DoubleCheck.provider(
            ElectricUploadModel_Factory.create(
                MembersInjectors.<ElectricUploadModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Caches the module's result, so its provide method runs at most once per component and
    // receives the one cached ElectricUploadModel.
    this.provideElectricUploadModelProvider =
        DoubleCheck.provider(
            ElectricUploadModule_ProvideElectricUploadModelFactory.create(
                builder.electricUploadModule, electricUploadModelProvider));

    // The only input is the module, which build() has ensured is set.
    this.provideElectricUploadViewProvider =
        DoubleCheck.provider(
            ElectricUploadModule_ProvideElectricUploadViewFactory.create(builder.electricUploadModule));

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

    // Example: on the first get(), the contract model and view are created or taken from their
    // caches, the four remaining inputs come from the AppComponent, and one presenter is built;
    // later get() calls return that presenter unchanged.
    this.electricUploadPresenterProvider =
        DoubleCheck.provider(
            ElectricUploadPresenter_Factory.create(
                MembersInjectors.<ElectricUploadPresenter>noOp(),
                provideElectricUploadModelProvider,
                provideElectricUploadViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Has to follow the presenter provider's assignment, because create() captures that field's
    // current value.
    this.electricUploadActivityMembersInjector =
        ElectricUploadActivity_MembersInjector.create(electricUploadPresenterProvider);
  }

  /**
   * Forwards to the members injector, which gives the activity the cached presenter.
   */
  @Override
  public void inject(ElectricUploadActivity activity) {
    electricUploadActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ElectricUploadModule electricUploadModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so when both are missing the message names
     * ElectricUploadModule; each successful call returns a fresh component with separate caches.
     */
    public ElectricUploadComponent build() {
      if (electricUploadModule == null) {
        throw new IllegalStateException(
            ElectricUploadModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerElectricUploadComponent(this);
    }

    /**
     * Chainable; null fails here with NullPointerException instead of at build(), and a later call
     * overwrites the earlier module.
     */
    public Builder electricUploadModule(ElectricUploadModule electricUploadModule) {
      this.electricUploadModule = Preconditions.checkNotNull(electricUploadModule);
      return this;
    }

    /**
     * Same rules as electricUploadModule(): null throws at once and the last value set wins.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
