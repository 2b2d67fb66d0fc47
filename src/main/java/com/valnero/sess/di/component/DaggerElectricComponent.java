/*
 * Builds the dependency graph for ElectricFragment and gives the fragment its presenter. Builder
 * collects an ElectricModule and an AppComponent, and build() checks both before the private
 * constructor runs initialize() once. In initialize(), the AppComponent-backed factories feed
 * ElectricModel. The module turns that model into the contract model and supplies the contract
 * view. The presenter is built from those two plus the remaining AppComponent objects. inject()
 * passes the fragment to a members injector that reads only the presenter provider.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.news.ElectricModule;
import com.valnero.sess.di.module.news.ElectricModule_ProvideElectricModelFactory;
import com.valnero.sess.di.module.news.ElectricModule_ProvideElectricViewFactory;
import com.valnero.sess.mvp.contract.ElectricContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.news.ElectricModel;
import com.valnero.sess.mvp.model.news.ElectricModel_Factory;
import com.valnero.sess.mvp.presenter.news.ElectricPresenter;
import com.valnero.sess.mvp.presenter.news.ElectricPresenter_Factory;
import com.valnero.sess.mvp.ui.fragment.news.ElectricFragment;
import com.valnero.sess.mvp.ui.fragment.news.ElectricFragment_MembersInjector;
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
 * Connects a ElectricFragment to its presenter, model and view. Objects wrapped in
 * DoubleCheck live as long as this component instance. Objects taken from AppComponent are
 * requested again on every get().
 */
public final class DaggerElectricComponent implements ElectricComponent {
  /**
   * The concrete model is kept apart from the contract model so the module method can receive it
   * as its input.
   */
  private Provider<ElectricModel> electricModelProvider;

  private Provider<ElectricContract.Model> provideElectricModelProvider;

  private Provider<ElectricContract.View> provideElectricViewProvider;

  /**
   * This provider and the other AppComponent-backed ones are plain factories with no caching, so
   * each get() calls the AppComponent again.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so every inject() on one component instance gets the same presenter, while a second
   * component makes a second presenter.
   */
  private Provider<ElectricPresenter> electricPresenterProvider;

  /**
   * Created from the presenter provider alone, so the presenter is the only thing it can supply to
   * the fragment.
   */
  private MembersInjector<ElectricFragment> electricFragmentMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing module or
   * AppComponent; initialize() therefore never reads null for either.
   */
  private DaggerElectricComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call receives the current value of the provider fields passed to it, so every
   * input must be assigned above the code that uses it; moving a factory above its inputs would
   * hand it null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copied from the Builder when the factory is made, so setting a different AppComponent
          // on the same Builder after build() does not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Example: if serviceManager() returned null, get() would throw NullPointerException
            // carrying this message instead of passing null to the model.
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
    // Reads the four providers assigned above; the no-op members injector means nothing is
    // injected into the model after its constructor.
    this.electricModelProvider =
        DoubleCheck.provider(
            ElectricModel_Factory.create(
                MembersInjectors.<ElectricModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));
    // Wraps electricModelProvider, so the model contract and the model share one instance per
    // component.
    this.provideElectricModelProvider =
        DoubleCheck.provider(
            ElectricModule_ProvideElectricModelFactory.create(
                builder.electricModule, electricModelProvider));
    // Built only from the module, so the view is taken from builder.electricModule once and
    // then reused.
    this.provideElectricViewProvider =
        DoubleCheck.provider(
            ElectricModule_ProvideElectricViewFactory.create(builder.electricModule));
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
    // Example: the first get() builds one presenter, fetching the contract model, the view and the
    // AppComponent objects at that moment; later get() calls return that object without asking the
    // AppComponent again.
    this.electricPresenterProvider =
        DoubleCheck.provider(
            ElectricPresenter_Factory.create(
                MembersInjectors.<ElectricPresenter>noOp(),
                provideElectricModelProvider,
                provideElectricViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // This needs electricPresenterProvider to be assigned already, so it must stay last.
    this.electricFragmentMembersInjector =
        ElectricFragment_MembersInjector.create(electricPresenterProvider);
  }

  /**
   * Delegates to the members injector built last in initialize(), so the fragment receives the
   * cached presenter.
   */
  @Override
  public void inject(ElectricFragment fragment) {
    electricFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both setters reject null at once and build() rejects any input still unset, so a partly filled
   * Builder never produces a component.
   */
  public static final class Builder {
    private ElectricModule electricModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each call makes a new component with its own caches for the model, view and presenter, even
     * when the same Builder is reused.
     */
    public ElectricComponent build() {
      if (electricModule == null) {
        throw new IllegalStateException(ElectricModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerElectricComponent(this);
    }

    /**
     * Returns this for chaining; a null module throws NullPointerException here, before build() is
     * reached.
     */
    public Builder electricModule(ElectricModule electricModule) {
      this.electricModule = Preconditions.checkNotNull(electricModule);
      return this;
    }

    /**
     * Same contract as electricModule(): null throws at once, and a later call replaces the
     * earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
