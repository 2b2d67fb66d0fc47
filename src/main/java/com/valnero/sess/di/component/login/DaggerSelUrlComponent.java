/*
 * Builds the object graph for SelUrlActivity. A Builder collects a SelUrlModule and an
 * AppComponent, and build checks that both are present. The constructor then runs initialize once
 * to wire every provider. Application-wide objects (service manager, cache manager, Gson,
 * Application, error handler, image loader, app manager) are fetched from AppComponent on each
 * request. The model, contract model, view and presenter are each created once per component
 * instance. inject passes the cached presenter into the activity's injected members, so a
 * component must be built before any activity is injected.
 */
package com.valnero.sess.di.component.login;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.login.SelUrlModule;
import com.valnero.sess.di.module.login.SelUrlModule_ProvideSelUrlModelFactory;
import com.valnero.sess.di.module.login.SelUrlModule_ProvideSelUrlViewFactory;
import com.valnero.sess.mvp.contract.login.SelUrlContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.login.SelUrlModel;
import com.valnero.sess.mvp.model.login.SelUrlModel_Factory;
import com.valnero.sess.mvp.presenter.login.SelUrlPresenter;
import com.valnero.sess.mvp.presenter.login.SelUrlPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.login.SelUrlActivity;
import com.valnero.sess.mvp.ui.activity.login.SelUrlActivity_MembersInjector;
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
 * Each instance keeps its own caches, so two components built from the same inputs still create
 * separate models and presenters.
 */
public final class DaggerSelUrlComponent implements SelUrlComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<SelUrlModel> selUrlModelProvider;

  private Provider<SelUrlContract.Model> provideSelUrlModelProvider;

  private Provider<SelUrlContract.View> provideSelUrlViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SelUrlPresenter> selUrlPresenterProvider;

  private MembersInjector<SelUrlActivity> selUrlActivityMembersInjector;

  private DaggerSelUrlComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Asks AppComponent on every get and caches nothing, so the service manager keeps whatever
    // lifetime AppComponent gives it; every AppComponent-backed provider below follows the same
    // pattern.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The reference is copied when the factory is created, so setting a different
          // AppComponent on the builder after build leaves this component unchanged.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from AppComponent becomes a NullPointerException with this message when the
            // dependency is first requested, not at build time.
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

    // DoubleCheck makes the first get construct SelUrlModel from the four providers above and
    // return that same object afterwards. Those fields are read here, so they must already be
    // assigned.
    this.selUrlModelProvider =
        DoubleCheck.provider(
            SelUrlModel_Factory.create(
                MembersInjectors.<SelUrlModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Routes the concrete model through the module's provide method to expose it as
    // SelUrlContract.Model. Because this is cached too, the module is asked only once per
    // component.
    this.provideSelUrlModelProvider =
        DoubleCheck.provider(
            SelUrlModule_ProvideSelUrlModelFactory.create(builder.selUrlModule, selUrlModelProvider));

    // The view depends only on the module instance given to the builder and is cached after the
    // first request.
    this.provideSelUrlViewProvider =
        DoubleCheck.provider(SelUrlModule_ProvideSelUrlViewFactory.create(builder.selUrlModule));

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

    // The presenter is cached as well, so it receives the single cached model and view. It must
    // come after the providers it reads are assigned.
    this.selUrlPresenterProvider =
        DoubleCheck.provider(
            SelUrlPresenter_Factory.create(
                MembersInjectors.<SelUrlPresenter>noOp(),
                provideSelUrlModelProvider,
                provideSelUrlViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it needs the presenter provider set just above.
    this.selUrlActivityMembersInjector =
        SelUrlActivity_MembersInjector.create(selUrlPresenterProvider);
  }

  /**
   * Sets the activity's injected members from the cached presenter provider, so every activity
   * injected through one component instance shares one presenter.
   */
  @Override
  public void inject(SelUrlActivity activity) {
    selUrlActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter rejects null at once with a NullPointerException, and build rejects a missing
   * value with IllegalStateException, so a built component always holds both inputs.
   */
  public static final class Builder {
    private SelUrlModule selUrlModule;

    private AppComponent appComponent;

    private Builder() {}

    public SelUrlComponent build() {
      // Example: builder().appComponent(c).build() without selUrlModule fails here with the
      // module's canonical name followed by " must be set".
      if (selUrlModule == null) {
        throw new IllegalStateException(SelUrlModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelUrlComponent(this);
    }

    public Builder selUrlModule(SelUrlModule selUrlModule) {
      this.selUrlModule = Preconditions.checkNotNull(selUrlModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
