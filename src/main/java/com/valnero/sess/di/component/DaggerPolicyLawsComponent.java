/*
 * Builds the dependency graph for a PolicyLawsFragment and injects its presenter. Callers obtain a
 * Builder, supply a PolicyLawsModule and an AppComponent, and call build(), which then runs
 * initialize() to create the providers. Data flows from AppComponent services into the model, from
 * the model and the module into the Model and View contract bindings, and from those plus more
 * AppComponent services into the presenter. The model, both bindings and the presenter are created
 * once per component on first use. The AppComponent services are looked up afresh on each use.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.news.PolicyLawsModule;
import com.valnero.sess.di.module.news.PolicyLawsModule_ProvidePolicyLawsModelFactory;
import com.valnero.sess.di.module.news.PolicyLawsModule_ProvidePolicyLawsViewFactory;
import com.valnero.sess.mvp.contract.PolicyLawsContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.news.PolicyLawsModel;
import com.valnero.sess.mvp.model.news.PolicyLawsModel_Factory;
import com.valnero.sess.mvp.presenter.news.PolicyLawsPresenter;
import com.valnero.sess.mvp.presenter.news.PolicyLawsPresenter_Factory;
import com.valnero.sess.mvp.ui.fragment.news.PolicyLawsFragment;
import com.valnero.sess.mvp.ui.fragment.news.PolicyLawsFragment_MembersInjector;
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

public final class DaggerPolicyLawsComponent implements PolicyLawsComponent {
  private Provider<PolicyLawsModel> policyLawsModelProvider;

  /**
   * The module's Model binding, built from the memoized PolicyLawsModel and itself memoized.
   */
  private Provider<PolicyLawsContract.Model> providePolicyLawsModelProvider;

  private Provider<PolicyLawsContract.View> providePolicyLawsViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Each request goes straight to the AppComponent and is null-checked there. No instance is held
   * in this component.
   */
  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PolicyLawsPresenter> policyLawsPresenterProvider;

  private MembersInjector<PolicyLawsFragment> policyLawsFragmentMembersInjector;

  private DaggerPolicyLawsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The statement order follows dependencies: AppComponent factories first, then model, module
   * bindings, the remaining services, presenter and injector. Reordering can pass an unassigned,
   * null provider into a create(...) call.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The AppComponent reference is fixed when this Factory is constructed.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null ServiceManager produces a NullPointerException with this message, raised
            // during the first object creation that asks for it.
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
    // noOp skips field injection on the model. DoubleCheck makes the first get() create it under a
    // lock and all later calls return that same object.
    this.policyLawsModelProvider =
        DoubleCheck.provider(
            PolicyLawsModel_Factory.create(
                MembersInjectors.<PolicyLawsModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));
    // Built from the builder's module and the already-memoized model, and wrapped again so the
    // module's result is also reused.
    this.providePolicyLawsModelProvider =
        DoubleCheck.provider(
            PolicyLawsModule_ProvidePolicyLawsModelFactory.create(
                builder.policyLawsModule, policyLawsModelProvider));
    // The View binding needs only the module and is produced once per component.
    this.providePolicyLawsViewProvider =
        DoubleCheck.provider(
            PolicyLawsModule_ProvidePolicyLawsViewFactory.create(builder.policyLawsModule));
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
    // Combines seven providers into one memoized presenter. One component instance therefore
    // serves every injected fragment with the same presenter object.
    this.policyLawsPresenterProvider =
        DoubleCheck.provider(
            PolicyLawsPresenter_Factory.create(
                MembersInjectors.<PolicyLawsPresenter>noOp(),
                providePolicyLawsModelProvider,
                providePolicyLawsViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Depends on the presenter provider, so it has to be assigned after it.
    this.policyLawsFragmentMembersInjector =
        PolicyLawsFragment_MembersInjector.create(policyLawsPresenterProvider);
  }

  /**
   * The first call triggers creation of the presenter and everything it depends on. Later calls on
   * this component reuse those objects.
   */
  @Override
  public void inject(PolicyLawsFragment fragment) {
    policyLawsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs. Null is refused by the setters, and absence is refused by
   * build().
   */
  public static final class Builder {
    private PolicyLawsModule policyLawsModule;

    private AppComponent appComponent;

    private Builder() {}

    public PolicyLawsComponent build() {
      // With neither input set, this check fires first and names PolicyLawsModule.
      if (policyLawsModule == null) {
        throw new IllegalStateException(PolicyLawsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPolicyLawsComponent(this);
    }

    /**
     * Stores the module after a null check that throws NullPointerException on null.
     */
    public Builder policyLawsModule(PolicyLawsModule policyLawsModule) {
      this.policyLawsModule = Preconditions.checkNotNull(policyLawsModule);
      return this;
    }

    /**
     * Chaining setter; a later call overwrites the earlier AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
