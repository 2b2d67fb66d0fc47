/*
 * Wires the dependencies of CompanyMsgActivity. Builder takes a CompanyMsgModule and an
 * AppComponent, and build refuses to proceed unless both were set. The private constructor calls
 * initialize, which assigns each provider in dependency order. Objects that AppComponent owns are
 * looked up afresh on every request. CompanyMsgModel, the contract model, the view and
 * CompanyMsgPresenter are created lazily and then reused for the life of this component. inject is
 * the only entry point that uses the graph; it hands the presenter to the activity.
 */
package com.valnero.sess.di.component.mine;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.mine.CompanyMsgModule;
import com.valnero.sess.di.module.mine.CompanyMsgModule_ProvideCompanyMsgModelFactory;
import com.valnero.sess.di.module.mine.CompanyMsgModule_ProvideCompanyMsgViewFactory;
import com.valnero.sess.mvp.contract.mine.CompanyMsgContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.mine.CompanyMsgModel;
import com.valnero.sess.mvp.model.mine.CompanyMsgModel_Factory;
import com.valnero.sess.mvp.presenter.mine.CompanyMsgPresenter;
import com.valnero.sess.mvp.presenter.mine.CompanyMsgPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.mine.CompanyMsgActivity;
import com.valnero.sess.mvp.ui.activity.mine.CompanyMsgActivity_MembersInjector;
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
 * Caches are per instance, so building a second component yields a second model, view and
 * presenter.
 */
public final class DaggerCompanyMsgComponent implements CompanyMsgComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<CompanyMsgModel> companyMsgModelProvider;

  private Provider<CompanyMsgContract.Model> provideCompanyMsgModelProvider;

  private Provider<CompanyMsgContract.View> provideCompanyMsgViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CompanyMsgPresenter> companyMsgPresenterProvider;

  private MembersInjector<CompanyMsgActivity> companyMsgActivityMembersInjector;

  private DaggerCompanyMsgComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This anonymous factory forwards each get to AppComponent without storing the result; the
    // same shape is used for cache manager, Gson, Application, error handler, image loader and app
    // manager.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captured when the factory is created, so later changes to the builder do not reach
          // this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // If AppComponent returns null, the failure surfaces here as a NullPointerException
            // the first time something needs the service manager.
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

    // DoubleCheck defers construction to the first get and returns the same CompanyMsgModel
    // afterwards. The four providers passed in are read as field values now, so their assignments
    // above must stay earlier.
    this.companyMsgModelProvider =
        DoubleCheck.provider(
            CompanyMsgModel_Factory.create(
                MembersInjectors.<CompanyMsgModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Converts the concrete model into CompanyMsgContract.Model through the module. It wraps
    // companyMsgModelProvider, so the contract model and the concrete model are the same cached
    // object whenever the module returns its argument.
    this.provideCompanyMsgModelProvider =
        DoubleCheck.provider(
            CompanyMsgModule_ProvideCompanyMsgModelFactory.create(
                builder.companyMsgModule, companyMsgModelProvider));

    // Needs nothing but the module the builder received; cached so the view is obtained from the
    // module at most once per component.
    this.provideCompanyMsgViewProvider =
        DoubleCheck.provider(
            CompanyMsgModule_ProvideCompanyMsgViewFactory.create(builder.companyMsgModule));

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

    // Caching the presenter means all its inputs are requested once. It depends on the contract
    // model and view providers, so it must follow them in this method.
    this.companyMsgPresenterProvider =
        DoubleCheck.provider(
            CompanyMsgPresenter_Factory.create(
                MembersInjectors.<CompanyMsgPresenter>noOp(),
                provideCompanyMsgModelProvider,
                provideCompanyMsgViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Reads companyMsgPresenterProvider, so it has to be the final assignment.
    this.companyMsgActivityMembersInjector =
        CompanyMsgActivity_MembersInjector.create(companyMsgPresenterProvider);
  }

  /**
   * Repeated injections through one component instance all receive the same cached presenter,
   * because the injector draws from a DoubleCheck provider.
   */
  @Override
  public void inject(CompanyMsgActivity activity) {
    companyMsgActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter throws a NullPointerException for a null argument, and build throws
   * IllegalStateException for a value never set; both checks run before any provider exists.
   */
  public static final class Builder {
    private CompanyMsgModule companyMsgModule;

    private AppComponent appComponent;

    private Builder() {}

    public CompanyMsgComponent build() {
      // Example: builder().companyMsgModule(m).build() passes this check but fails at the next
      // one, naming AppComponent's canonical name plus " must be set".
      if (companyMsgModule == null) {
        throw new IllegalStateException(CompanyMsgModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompanyMsgComponent(this);
    }

    public Builder companyMsgModule(CompanyMsgModule companyMsgModule) {
      this.companyMsgModule = Preconditions.checkNotNull(companyMsgModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
