/*
 * Wires ModifyPwdActivity to a MotifyPwdPresenter. ModifyPwdModel is constructed from AppComponent
 * services, and ModifyPwdModule exposes it as the contract model and supplies the view. The
 * presenter is built from these plus the error handler, application, image loader and app manager.
 * Builder.build refuses to proceed unless both the module and the AppComponent were set, then the
 * private constructor runs initialize, which assigns every provider in dependency order. Model,
 * view and presenter are memoized per component, while the AppComponent-backed providers query the
 * AppComponent on every get().
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.mine.ModifyPwdModule;
import com.valnero.sess.di.module.mine.ModifyPwdModule_ProvideMotifyPwdModelFactory;
import com.valnero.sess.di.module.mine.ModifyPwdModule_ProvideMotifyPwdViewFactory;
import com.valnero.sess.mvp.contract.ModifyPwdContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.mine.ModifyPwdModel;
import com.valnero.sess.mvp.model.mine.ModifyPwdModel_Factory;
import com.valnero.sess.mvp.presenter.mine.MotifyPwdPresenter;
import com.valnero.sess.mvp.presenter.mine.MotifyPwdPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.mine.ModifyPwdActivity;
import com.valnero.sess.mvp.ui.activity.mine.ModifyPwdActivity_MembersInjector;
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

public final class DaggerModifyPwdComponent implements ModifyPwdComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized: one ModifyPwdModel per component, created on the first get().
   */
  private Provider<ModifyPwdModel> modifyPwdModelProvider;

  /**
   * Contract-typed model taken from the module's provide method, which receives the concrete model
   * above.
   */
  private Provider<ModifyPwdContract.Model> provideMotifyPwdModelProvider;

  private Provider<ModifyPwdContract.View> provideMotifyPwdViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so all activities injected through this component share one presenter.
   */
  private Provider<MotifyPwdPresenter> motifyPwdPresenterProvider;

  private MembersInjector<ModifyPwdActivity> modifyPwdActivityMembersInjector;

  /**
   * Reachable only through Builder.build, so initialize can read builder.modifyPwdModule and
   * builder.appComponent without null checks.
   */
  private DaggerModifyPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in an order where each provider exists before a factory that takes it is
   * created. Moving the presenter wiring above the model wiring, for example, would pass null
   * providers into the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The AppComponent reference is fixed at this point; later changes to the builder do not
          // reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Evaluated on every get(), with no caching. If the AppComponent returns null,
            // NullPointerException is thrown with this message.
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

    // No field injection is done on the model; it is constructed only from these four providers
    // and then memoized by DoubleCheck.
    this.modifyPwdModelProvider =
        DoubleCheck.provider(
            ModifyPwdModel_Factory.create(
                MembersInjectors.<ModifyPwdModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module method receives the memoized concrete model; wrapping again keeps a single
    // contract model per component.
    this.provideMotifyPwdModelProvider =
        DoubleCheck.provider(
            ModifyPwdModule_ProvideMotifyPwdModelFactory.create(
                builder.modifyPwdModule, modifyPwdModelProvider));

    // Built only from the module, with no AppComponent input.
    this.provideMotifyPwdViewProvider =
        DoubleCheck.provider(
            ModifyPwdModule_ProvideMotifyPwdViewFactory.create(builder.modifyPwdModule));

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

    // Presenter inputs are the contract model and view plus four AppComponent services. With
    // DoubleCheck, two inject() calls on one component return the same instance, while two
    // separate components produce two presenters.
    this.motifyPwdPresenterProvider =
        DoubleCheck.provider(
            MotifyPwdPresenter_Factory.create(
                MembersInjectors.<MotifyPwdPresenter>noOp(),
                provideMotifyPwdModelProvider,
                provideMotifyPwdViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The presenter is the only dependency this injector sets into the activity, and it is pulled
    // from the provider at injection time.
    this.modifyPwdActivityMembersInjector =
        ModifyPwdActivity_MembersInjector.create(motifyPwdPresenterProvider);
  }

  @Override
  public void inject(ModifyPwdActivity activity) {
    // The first call creates the presenter together with the model and view it needs; repeat calls
    // on this component reuse them.
    modifyPwdActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ModifyPwdModule modifyPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when neither is set the exception names
     * ModifyPwdModule.
     */
    public ModifyPwdComponent build() {
      if (modifyPwdModule == null) {
        throw new IllegalStateException(ModifyPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyPwdComponent(this);
    }

    public Builder modifyPwdModule(ModifyPwdModule modifyPwdModule) {
      // Null is rejected here with NullPointerException rather than deferred to build().
      this.modifyPwdModule = Preconditions.checkNotNull(modifyPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
