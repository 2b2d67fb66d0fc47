/*
 * Builds the object graph for WarnMsgActivity from a WarnMsgModule and the application-wide
 * AppComponent. Builder gathers both inputs, build validates them, and initialize chains them into
 * providers. Application-wide objects such as CacheManager, ImageLoader and AppManager are
 * requested from AppComponent on each use. The model, the contract model and view, and the
 * presenter are created at most once per component instance. inject delegates to a members
 * injector fed by the presenter provider, so every injection through one component gets the same
 * presenter.
 */
package com.valnero.sess.di.component.home;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.WarnMsgModule;
import com.valnero.sess.di.module.home.WarnMsgModule_ProvideWarnMsgModelFactory;
import com.valnero.sess.di.module.home.WarnMsgModule_ProvideWarnMsgViewFactory;
import com.valnero.sess.mvp.contract.home.WarnMsgContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.home.WarnMsgModel;
import com.valnero.sess.mvp.model.home.WarnMsgModel_Factory;
import com.valnero.sess.mvp.presenter.home.WarnMsgPresenter;
import com.valnero.sess.mvp.presenter.home.WarnMsgPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.home.WarnMsgActivity;
import com.valnero.sess.mvp.ui.activity.home.WarnMsgActivity_MembersInjector;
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

public final class DaggerWarnMsgComponent implements WarnMsgComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Holds the concrete model; the next provider wraps it to expose it as WarnMsgContract.Model.
   */
  private Provider<WarnMsgModel> warnMsgModelProvider;

  private Provider<WarnMsgContract.Model> provideWarnMsgModelProvider;

  private Provider<WarnMsgContract.View> provideWarnMsgViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<WarnMsgPresenter> warnMsgPresenterProvider;

  private MembersInjector<WarnMsgActivity> warnMsgActivityMembersInjector;

  /**
   * The constructor is private, so a component exists only after Builder.build has checked that
   * both inputs are non-null.
   */
  private DaggerWarnMsgComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is stored by the factory that receives it, so inputs must be assigned before the
   * factories that consume them, or a null field would be passed along.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Read from the builder once when this factory is created, and queried again on every
          // get().
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null returned by AppComponent is turned into a NullPointerException carrying this
            // message when the value is requested.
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

    // DoubleCheck hands back the first WarnMsgModel on every later request; noOp means no field
    // injection follows construction.
    this.warnMsgModelProvider =
        DoubleCheck.provider(
            WarnMsgModel_Factory.create(
                MembersInjectors.<WarnMsgModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Needs both the module from the builder and the model provider assigned above, so it must
    // stay after them.
    this.provideWarnMsgModelProvider =
        DoubleCheck.provider(
            WarnMsgModule_ProvideWarnMsgModelFactory.create(
                builder.warnMsgModule, warnMsgModelProvider));

    // The first view the module returns is reused for the rest of this component's life.
    this.provideWarnMsgViewProvider =
        DoubleCheck.provider(WarnMsgModule_ProvideWarnMsgViewFactory.create(builder.warnMsgModule));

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

    // Feeds the cached contract model and view plus five AppComponent-backed providers into the
    // presenter factory, and caches the result so injections share one presenter.
    this.warnMsgPresenterProvider =
        DoubleCheck.provider(
            WarnMsgPresenter_Factory.create(
                MembersInjectors.<WarnMsgPresenter>noOp(),
                provideWarnMsgModelProvider,
                provideWarnMsgViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it wraps the completed presenter provider.
    this.warnMsgActivityMembersInjector =
        WarnMsgActivity_MembersInjector.create(warnMsgPresenterProvider);
  }

  @Override
  public void inject(WarnMsgActivity activity) {
    warnMsgActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter throws a NullPointerException on null right away, and a repeated call replaces the
   * earlier value.
   */
  public static final class Builder {
    private WarnMsgModule warnMsgModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so with neither set this throws
     * "com.valnero.sess.di.module.home.WarnMsgModule must be set". Fields are kept after building,
     * so each further call makes an independent component.
     */
    public WarnMsgComponent build() {
      if (warnMsgModule == null) {
        throw new IllegalStateException(WarnMsgModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWarnMsgComponent(this);
    }

    public Builder warnMsgModule(WarnMsgModule warnMsgModule) {
      this.warnMsgModule = Preconditions.checkNotNull(warnMsgModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
