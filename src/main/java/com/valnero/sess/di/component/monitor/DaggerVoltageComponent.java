/*
 * Fills a VoltageFragment's injected members with a DayElectPresenter, using one AppComponent and
 * one DayElectModule. The Builder requires both inputs before build returns an instance, and the
 * constructor runs initialize once. initialize wraps each AppComponent accessor in a null-checking
 * Factory, builds a memoized DayElectModel from those factories, and passes that model to the
 * module's Model provider. It then builds a memoized presenter from the module's Model and View
 * plus the AppComponent services. inject hands the fragment to a members injector created from
 * that presenter provider.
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
import com.valnero.sess.mvp.ui.fragment.monitor.VoltageFragment;
import com.valnero.sess.mvp.ui.fragment.monitor.VoltageFragment_MembersInjector;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVoltageComponent implements VoltageComponent {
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

  private MembersInjector<VoltageFragment> voltageFragmentMembersInjector;

  // Private, so instances only come from Builder.build, which has already checked that both inputs
  // are set.
  private DaggerVoltageComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters because each provider is built from fields assigned above it. For example,
  // moving the DayElectModel line above serviceManagerProvider would hand null providers to its
  // factory.
  private void initialize(final Builder builder) {

    // Each of these anonymous factories keeps builder.appComponent and calls the accessor on every
    // get, with no caching. A null result throws NullPointerException with the message shown.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.cacheManagerProvider = new Factory<CacheManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheManager get() {
        return Preconditions.checkNotNull(
            appComponent.cacheManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.gsonProvider = new Factory<Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck.provider memoizes, so the first get constructs one DayElectModel and later gets
    // return that same instance for this component. noOp means nothing is field-injected into the
    // model after construction.
    this.dayElectModelProvider = DoubleCheck.provider(DayElectModel_Factory.create(MembersInjectors.noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    // The module's method receives the memoized DayElectModel, so the contract Model and the
    // concrete model resolve to one object per component.
    this.provideDayElectModelProvider = DoubleCheck.provider(DayElectModule_ProvideDayElectModelFactory.create(builder.dayElectModule, dayElectModelProvider));

    // Memoized like the model. The View comes from the module alone, with no other inputs.
    this.provideDayElectViewProvider = DoubleCheck.provider(DayElectModule_ProvideDayElectViewFactory.create(builder.dayElectModule));

    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.imageLoaderProvider = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(
            appComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.appManagerProvider = new Factory<AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppManager get() {
        return Preconditions.checkNotNull(
            appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The presenter gets the module's Model and View, the AppComponent services, and the same
    // Application provider the model uses. Because it is memoized, this component's presenter
    // provider yields one instance however often get is called.
    this.dayElectPresenterProvider = DoubleCheck.provider(DayElectPresenter_Factory.create(MembersInjectors.noOp(), provideDayElectModelProvider, provideDayElectViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));

    this.voltageFragmentMembersInjector = VoltageFragment_MembersInjector.create(dayElectPresenterProvider);
  }

  @Override
  public void inject(VoltageFragment voltageFragment) {
    // All work was wired in initialize, so inject only delegates.
    voltageFragmentMembersInjector.injectMembers(voltageFragment);
  }

  // Collects the two required inputs. Each setter rejects null at once and returns this for
  // chaining.
  public static final class Builder {
    private DayElectModule dayElectModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public VoltageComponent build() {
      // The module is checked first, so when both inputs are missing the exception names
      // DayElectModule.
      if (dayElectModule == null) {
        throw new IllegalStateException(DayElectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVoltageComponent(this);
    }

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
