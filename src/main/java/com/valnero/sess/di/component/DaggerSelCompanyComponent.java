/*
 * Assembles everything SelCompanyActivity needs from two inputs, an AppComponent and a
 * SelCompanyModule. The AppComponent's shared services feed a model, the module turns it into the
 * contract model and supplies the view, and a presenter built from those is what inject hands to
 * the activity. Callers must go through builder(), set both inputs, call build(), and only then
 * call inject. The model, contract bindings and presenter are cached per component instance. The
 * AppComponent-backed services are asked of the AppComponent on every request.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.monitor.SelCompanyModule;
import com.valnero.sess.di.module.monitor.SelCompanyModule_ProvideSelCompanyModelFactory;
import com.valnero.sess.di.module.monitor.SelCompanyModule_ProvideSelCompanyViewFactory;
import com.valnero.sess.mvp.contract.SelCompanyContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.monitor.SelCompanyModel;
import com.valnero.sess.mvp.model.monitor.SelCompanyModel_Factory;
import com.valnero.sess.mvp.presenter.monitor.SelCompanyPresenter;
import com.valnero.sess.mvp.presenter.monitor.SelCompanyPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.monitor.SelCompanyActivity;
import com.valnero.sess.mvp.ui.activity.monitor.SelCompanyActivity_MembersInjector;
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

public final class DaggerSelCompanyComponent implements SelCompanyComponent {
  /**
   * Builds the concrete model once and feeds the module's contract-model binding below.
   */
  private Provider<SelCompanyModel> selCompanyModelProvider;

  private Provider<SelCompanyContract.Model> provideSelCompanyModelProvider;

  private Provider<SelCompanyContract.View> provideSelCompanyViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SelCompanyPresenter> selCompanyPresenterProvider;

  /**
   * Writes the cached presenter into a SelCompanyActivity; it is assigned last because it needs
   * selCompanyPresenterProvider.
   */
  private MembersInjector<SelCompanyActivity> selCompanyActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already checked that both the module and the
   * AppComponent are set, so initialize reads them without null checks.
   */
  private DaggerSelCompanyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each create(...) call receives a provider field's value at that
   * moment, so a provider must be assigned before anything that takes it. Moving the presenter
   * block above rxErrorHandlerProvider, for example, would pass null into the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copied from the builder when this factory is made, so later calls on the same Builder
          // do not change this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Calls the AppComponent on every get(), with no caching. A null result throws
            // NullPointerException with the message below instead of letting null reach the model.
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
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck makes the first get() construct the model and every later get() on this
    // component return that same instance. noOp means no fields are injected after construction.
    this.selCompanyModelProvider =
        DoubleCheck.provider(
            SelCompanyModel_Factory.create(
                MembersInjectors.<SelCompanyModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Exposes the concrete model as SelCompanyContract.Model through the module's provide method,
    // also cached after the first call.
    this.provideSelCompanyModelProvider =
        DoubleCheck.provider(
            SelCompanyModule_ProvideSelCompanyModelFactory.create(
                builder.selCompanyModule, selCompanyModelProvider));

    // The view depends only on the module. It is cached, so every consumer of this provider gets
    // the same view object.
    this.provideSelCompanyViewProvider =
        DoubleCheck.provider(
            SelCompanyModule_ProvideSelCompanyViewFactory.create(builder.selCompanyModule));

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

    // The presenter takes the contract model and view plus five AppComponent services. Because it
    // is cached, every activity injected through one component instance shares one presenter.
    this.selCompanyPresenterProvider =
        DoubleCheck.provider(
            SelCompanyPresenter_Factory.create(
                MembersInjectors.<SelCompanyPresenter>noOp(),
                provideSelCompanyModelProvider,
                provideSelCompanyViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.selCompanyActivityMembersInjector =
        SelCompanyActivity_MembersInjector.create(selCompanyPresenterProvider);
  }

  /**
   * Nothing in initialize calls get(), so the first inject is what actually constructs the model,
   * view and presenter chain.
   */
  @Override
  public void inject(SelCompanyActivity activity) {
    selCompanyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. The setters may be called in any order, and calling one
   * twice keeps the last value.
   */
  public static final class Builder {
    private SelCompanyModule selCompanyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing type. The module is checked first, so a
     * caller that set neither input sees the module message.
     */
    public SelCompanyComponent build() {
      if (selCompanyModule == null) {
        throw new IllegalStateException(SelCompanyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelCompanyComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build() can only fail for an input that
     * was never set.
     */
    public Builder selCompanyModule(SelCompanyModule selCompanyModule) {
      this.selCompanyModule = Preconditions.checkNotNull(selCompanyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
