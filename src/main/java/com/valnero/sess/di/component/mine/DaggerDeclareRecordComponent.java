/*
 * Assembles the objects needed by DeclareRecordActivity. The Builder must receive both a
 * DeclareRecordModule and an AppComponent; build throws if either is missing. The constructor then
 * runs initialize, which assigns providers so that each one is set before any later provider reads
 * it. Providers backed by AppComponent delegate on every call. The model, contract model, view and
 * presenter are each created on first use and reused afterwards. inject supplies the activity with
 * that single presenter.
 */
package com.valnero.sess.di.component.mine;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.mine.DeclareRecordModule;
import com.valnero.sess.di.module.mine.DeclareRecordModule_ProvideDeclareRecordModelFactory;
import com.valnero.sess.di.module.mine.DeclareRecordModule_ProvideDeclareRecordViewFactory;
import com.valnero.sess.mvp.contract.mine.DeclareRecordContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.mine.DeclareRecordModel;
import com.valnero.sess.mvp.model.mine.DeclareRecordModel_Factory;
import com.valnero.sess.mvp.presenter.mine.DeclareRecordPresenter;
import com.valnero.sess.mvp.presenter.mine.DeclareRecordPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.mine.DeclareRecordActivity;
import com.valnero.sess.mvp.ui.activity.mine.DeclareRecordActivity_MembersInjector;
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
 * A component instance owns its own caches; activities injected through different instances get
 * different presenters and models.
 */
public final class DaggerDeclareRecordComponent implements DeclareRecordComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<DeclareRecordModel> declareRecordModelProvider;

  private Provider<DeclareRecordContract.Model> provideDeclareRecordModelProvider;

  private Provider<DeclareRecordContract.View> provideDeclareRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DeclareRecordPresenter> declareRecordPresenterProvider;

  private MembersInjector<DeclareRecordActivity> declareRecordActivityMembersInjector;

  private DaggerDeclareRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Delegates each get straight to AppComponent with no local caching, leaving the service
    // manager's lifetime to AppComponent; the other AppComponent-backed providers here work the
    // same way.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Stored when the factory is built, so later calls on the builder do not alter what this
          // provider reads.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null service manager from AppComponent is reported here as a NullPointerException
            // with this message, lazily at first request rather than during build.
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

    // The first get builds DeclareRecordModel from the four providers above and caches it. Those
    // fields are read now, so moving this line earlier would pass null providers into the factory.
    this.declareRecordModelProvider =
        DoubleCheck.provider(
            DeclareRecordModel_Factory.create(
                MembersInjectors.<DeclareRecordModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Exposes the model as DeclareRecordContract.Model by calling the module's provide method once
    // and caching the result.
    this.provideDeclareRecordModelProvider =
        DoubleCheck.provider(
            DeclareRecordModule_ProvideDeclareRecordModelFactory.create(
                builder.declareRecordModule, declareRecordModelProvider));

    // Built only from the module instance set on the builder; the result is cached after the first
    // get.
    this.provideDeclareRecordViewProvider =
        DoubleCheck.provider(
            DeclareRecordModule_ProvideDeclareRecordViewFactory.create(builder.declareRecordModule));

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

    // The presenter is cached, so it is constructed once with the cached contract model and view
    // plus the AppComponent-backed providers. It must come after every provider it lists.
    this.declareRecordPresenterProvider =
        DoubleCheck.provider(
            DeclareRecordPresenter_Factory.create(
                MembersInjectors.<DeclareRecordPresenter>noOp(),
                provideDeclareRecordModelProvider,
                provideDeclareRecordViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Placed last because it captures declareRecordPresenterProvider, which is assigned just
    // above.
    this.declareRecordActivityMembersInjector =
        DeclareRecordActivity_MembersInjector.create(declareRecordPresenterProvider);
  }

  /**
   * Fills the activity's injected members from the cached presenter provider, so each activity
   * injected through this component gets the same presenter.
   */
  @Override
  public void inject(DeclareRecordActivity activity) {
    declareRecordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters reject null immediately with a NullPointerException. build rejects unset values with
   * IllegalStateException, checking the module first, then AppComponent.
   */
  public static final class Builder {
    private DeclareRecordModule declareRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    public DeclareRecordComponent build() {
      // Example: a builder given only an AppComponent fails here, with DeclareRecordModule's
      // canonical name followed by " must be set", before any provider is created.
      if (declareRecordModule == null) {
        throw new IllegalStateException(DeclareRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeclareRecordComponent(this);
    }

    public Builder declareRecordModule(DeclareRecordModule declareRecordModule) {
      this.declareRecordModule = Preconditions.checkNotNull(declareRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
