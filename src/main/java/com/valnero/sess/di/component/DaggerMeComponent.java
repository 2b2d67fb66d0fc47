/*
 * Builds the object graph for the Me screen and injects it into a MeFragment. Builder collects a
 * MeModule and an AppComponent, build checks that both are present, and initialize then chains
 * providers. Services from AppComponent feed a MeModel, the MeModule turns that model and its own
 * view into the contract types, and those plus more AppComponent services build a MePresenter.
 * inject passes the fragment to a members injector that reads from the presenter provider. The
 * model, contract model, view and presenter are each made once per component instance and shared
 * by every later inject call.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.MeModule;
import com.valnero.sess.di.module.home.MeModule_ProvideMeModelFactory;
import com.valnero.sess.di.module.home.MeModule_ProvideMeViewFactory;
import com.valnero.sess.mvp.contract.MeContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.home.MeModel;
import com.valnero.sess.mvp.model.home.MeModel_Factory;
import com.valnero.sess.mvp.presenter.home.MePresenter;
import com.valnero.sess.mvp.presenter.home.MePresenter_Factory;
import com.valnero.sess.mvp.ui.fragment.MeFragment;
import com.valnero.sess.mvp.ui.fragment.MeFragment_MembersInjector;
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

public final class DaggerMeComponent implements MeComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<MeModel> meModelProvider;

  private Provider<MeContract.Model> provideMeModelProvider;

  private Provider<MeContract.View> provideMeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MePresenter> mePresenterProvider;

  private MembersInjector<MeFragment> meFragmentMembersInjector;

  /**
   * Only reachable through Builder.build, so both inputs are known to be non-null before any
   * provider is wired.
   */
  private DaggerMeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create call reads the provider fields at that moment. A
   * provider must therefore be assigned before any later one that depends on it, or null would be
   * captured; for example, meModelProvider must exist before provideMeModelProvider is built.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The AppComponent reference is copied when initialize runs, so reusing or changing the
          // builder afterwards does not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Runs on every get with no caching; a null from AppComponent fails here with a
            // NullPointerException carrying this message, at lookup time rather than at build.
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

    // DoubleCheck caches the first MeModel built, so one instance serves this whole component; the
    // no-op members injector means nothing is injected into its fields after construction.
    this.meModelProvider =
        DoubleCheck.provider(
            MeModel_Factory.create(
                MembersInjectors.noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's provide method receives the cached MeModel, and its result is cached too, so
    // the contract Model stays the same object for every presenter request.
    this.provideMeModelProvider =
        DoubleCheck.provider(
            MeModule_ProvideMeModelFactory.create(builder.meModule, meModelProvider));

    // The view comes only from the MeModule given to the builder and is cached after the first
    // request.
    this.provideMeViewProvider =
        DoubleCheck.provider(MeModule_ProvideMeViewFactory.create(builder.meModule));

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

    // Because this is cached, calling inject on two fragments through the same component gives
    // both the same MePresenter; a separately built component gets its own.
    this.mePresenterProvider =
        DoubleCheck.provider(
            MePresenter_Factory.create(
                MembersInjectors.noOp(),
                provideMeModelProvider,
                provideMeViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.meFragmentMembersInjector = MeFragment_MembersInjector.create(mePresenterProvider);
  }

  @Override
  public void inject(MeFragment fragment) {
    meFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MeModule meModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast if either input is missing; for example, builder().appComponent(c).build() throws
     * an IllegalStateException whose message begins with MeModule's canonical name.
     */
    public MeComponent build() {
      if (meModule == null) {
        throw new IllegalStateException(MeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull, so build's null check only catches a setter that
     * was never called; a second call replaces the earlier module.
     */
    public Builder meModule(MeModule meModule) {
      this.meModule = Preconditions.checkNotNull(meModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
