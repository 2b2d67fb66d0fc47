/*
 * Assembles everything ModifyMeterActivity needs. A ModifyMeterModel is built from services of the
 * shared AppComponent, and ModifyMeterModule turns it into the contract model and also supplies
 * the view. A ModifyMeterPresenter is built from those plus further AppComponent services, and
 * inject() places it into the activity. Builder.build checks that both the module and the
 * AppComponent are set before the private constructor runs initialize, which wires each provider
 * field once, in dependency order. The concrete model, the module-supplied model and view, and the
 * presenter are each created at most once per component instance, while the AppComponent-backed
 * providers ask the AppComponent again on every get().
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.monitor.ModifyMeterModule;
import com.valnero.sess.di.module.monitor.ModifyMeterModule_ProvideModifyMeterModelFactory;
import com.valnero.sess.di.module.monitor.ModifyMeterModule_ProvideModifyMeterViewFactory;
import com.valnero.sess.mvp.contract.ModifyMeterContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.monitor.ModifyMeterModel;
import com.valnero.sess.mvp.model.monitor.ModifyMeterModel_Factory;
import com.valnero.sess.mvp.presenter.monitor.ModifyMeterPresenter;
import com.valnero.sess.mvp.presenter.monitor.ModifyMeterPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.monitor.ModifyMeterActivity;
import com.valnero.sess.mvp.ui.activity.monitor.ModifyMeterActivity_MembersInjector;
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

public final class DaggerModifyMeterComponent implements ModifyMeterComponent {
  /**
   * Delegates to AppComponent.serviceManager() on each request; like the other AppComponent-backed
   * providers here, it keeps no cached value.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized: the first get() constructs the model, and later calls return that same object.
   */
  private Provider<ModifyMeterModel> modifyMeterModelProvider;

  /**
   * The model as typed by ModifyMeterContract, obtained from the module using the concrete model
   * above.
   */
  private Provider<ModifyMeterContract.Model> provideModifyMeterModelProvider;

  private Provider<ModifyMeterContract.View> provideModifyMeterViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so every inject() on this component hands out the same presenter.
   */
  private Provider<ModifyMeterPresenter> modifyMeterPresenterProvider;

  private MembersInjector<ModifyMeterActivity> modifyMeterActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build, which guarantees that both builder
   * fields are non-null when initialize reads them.
   */
  private DaggerModifyMeterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Silences unchecked generic warnings raised by the provider wiring. Assignment order matters:
   * each factory call below receives the provider fields as they are at that moment. A provider
   * must therefore be assigned before any factory that takes it, or that factory would be handed
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captured once here, so later setter calls on the same builder do not change what this
          // provider uses.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Runs on each get(). A null from the AppComponent raises NullPointerException with
            // this message instead of being passed on.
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

    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The no-op members injector means the model gets its dependencies only through its
    // constructor, with no field injection afterwards. DoubleCheck makes, for example, two get()
    // calls yield one ModifyMeterModel.
    this.modifyMeterModelProvider =
        DoubleCheck.provider(
            ModifyMeterModel_Factory.create(
                MembersInjectors.<ModifyMeterModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));

    // Feeds the memoized concrete model to the module's provide method and memoizes the result
    // again, so the contract-typed model stays one object per component.
    this.provideModifyMeterModelProvider =
        DoubleCheck.provider(
            ModifyMeterModule_ProvideModifyMeterModelFactory.create(
                builder.modifyMeterModule, modifyMeterModelProvider));

    // The view depends only on the module itself, not on any AppComponent service.
    this.provideModifyMeterViewProvider =
        DoubleCheck.provider(
            ModifyMeterModule_ProvideModifyMeterViewFactory.create(builder.modifyMeterModule));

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

    // Combines the contract model and view with four AppComponent services. Because of
    // DoubleCheck, injecting two activities through one component gives both the same presenter,
    // while a second component builds its own.
    this.modifyMeterPresenterProvider =
        DoubleCheck.provider(
            ModifyMeterPresenter_Factory.create(
                MembersInjectors.<ModifyMeterPresenter>noOp(),
                provideModifyMeterModelProvider,
                provideModifyMeterViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Only the presenter provider is handed over, so the presenter is the only dependency set into
    // the activity. It is fetched when injectMembers runs, not here.
    this.modifyMeterActivityMembersInjector =
        ModifyMeterActivity_MembersInjector.create(modifyMeterPresenterProvider);
  }

  @Override
  public void inject(ModifyMeterActivity activity) {
    // The first call builds the presenter and, through its factory, the model and view; later
    // calls on this component reuse them.
    modifyMeterActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ModifyMeterModule modifyMeterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent, so when both are missing the exception names
     * the module.
     */
    public ModifyMeterComponent build() {
      if (modifyMeterModule == null) {
        throw new IllegalStateException(ModifyMeterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyMeterComponent(this);
    }

    public Builder modifyMeterModule(ModifyMeterModule modifyMeterModule) {
      // A null argument fails here with NullPointerException, so build() reports the module
      // missing only if this setter was never called.
      this.modifyMeterModule = Preconditions.checkNotNull(modifyMeterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
