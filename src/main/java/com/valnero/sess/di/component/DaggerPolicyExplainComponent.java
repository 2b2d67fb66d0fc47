/*
 * Wires a PolicyExplainFragment to its presenter, building the presenter from a
 * PolicyExplainModule and services exposed by a parent AppComponent. The nested Builder must
 * receive both inputs before build(), and the constructor hands them to initialize(), which
 * assigns every provider field in dependency order. Model, the module's two contract bindings and
 * the presenter are memoized per component through DoubleCheck. The seven AppComponent lookups are
 * plain factories that query the AppComponent again on every request and fail on null. inject() is
 * the single entry point and starts the whole lazy chain.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.news.PolicyExplainModule;
import com.valnero.sess.di.module.news.PolicyExplainModule_ProvidePolicyExplainModelFactory;
import com.valnero.sess.di.module.news.PolicyExplainModule_ProvidePolicyExplainViewFactory;
import com.valnero.sess.mvp.contract.PolicyExplainContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.news.PolicyExplainModel;
import com.valnero.sess.mvp.model.news.PolicyExplainModel_Factory;
import com.valnero.sess.mvp.presenter.news.PolicyExplainPresenter;
import com.valnero.sess.mvp.presenter.news.PolicyExplainPresenter_Factory;
import com.valnero.sess.mvp.ui.fragment.news.PolicyExplainFragment;
import com.valnero.sess.mvp.ui.fragment.news.PolicyExplainFragment_MembersInjector;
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

public final class DaggerPolicyExplainComponent implements PolicyExplainComponent {
  private Provider<PolicyExplainModel> policyExplainModelProvider;

  private Provider<PolicyExplainContract.Model> providePolicyExplainModelProvider;

  /**
   * Holds whatever View the PolicyExplainModule supplies, kept once per component and later given
   * to the presenter.
   */
  private Provider<PolicyExplainContract.View> providePolicyExplainViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Each get() returns the AppComponent's Application after a null check, and the same provider
   * feeds both the model and the presenter.
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PolicyExplainPresenter> policyExplainPresenterProvider;

  private MembersInjector<PolicyExplainFragment> policyExplainFragmentMembersInjector;

  private DaggerPolicyExplainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider passed into a create(...) call must already be assigned above it, because Java
   * passes the field's value at that moment. An unassigned field would be passed as null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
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
          // Captured once, at the moment this Factory object is created inside initialize().
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            // Fails with a NullPointerException and this message if the AppComponent returns null.
            // Nothing here caches the Gson, so each get() asks again.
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
    // The model factory gets four AppComponent-backed providers and no field injection afterwards.
    // DoubleCheck ensures the first get() creates the model and every later get() returns it.
    this.policyExplainModelProvider =
        DoubleCheck.provider(
            PolicyExplainModel_Factory.create(
                MembersInjectors.<PolicyExplainModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));
    // Adapts the concrete model into the contract's Model type through the module, and is memoized
    // so repeated requests share one result.
    this.providePolicyExplainModelProvider =
        DoubleCheck.provider(
            PolicyExplainModule_ProvidePolicyExplainModelFactory.create(
                builder.policyExplainModule, policyExplainModelProvider));
    // Reads builder.policyExplainModule now; build() has already guaranteed it is non-null.
    this.providePolicyExplainViewProvider =
        DoubleCheck.provider(
            PolicyExplainModule_ProvidePolicyExplainViewFactory.create(builder.policyExplainModule));
    // RxErrorHandler, ImageLoader and AppManager are assigned here, before the presenter that
    // needs them.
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
    // The presenter depends on two module bindings and five AppComponent services. Because it is
    // memoized, fragments injected through one component instance share one presenter.
    this.policyExplainPresenterProvider =
        DoubleCheck.provider(
            PolicyExplainPresenter_Factory.create(
                MembersInjectors.<PolicyExplainPresenter>noOp(),
                providePolicyExplainModelProvider,
                providePolicyExplainViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Built last, since it needs the finished presenter provider.
    this.policyExplainFragmentMembersInjector =
        PolicyExplainFragment_MembersInjector.create(policyExplainPresenterProvider);
  }

  /**
   * Must be called on an instance returned by build(). Repeating it on the same or another
   * fragment reuses the presenter already created.
   */
  @Override
  public void inject(PolicyExplainFragment fragment) {
    policyExplainFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Its constructor is private, so instances come only from builder(). build() validates both
   * fields before constructing a component.
   */
  public static final class Builder {
    private PolicyExplainModule policyExplainModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * AppComponent.
     */
    public PolicyExplainComponent build() {
      if (policyExplainModule == null) {
        throw new IllegalStateException(PolicyExplainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Everything the component needs is copied out of the builder during this constructor call.
      return new DaggerPolicyExplainComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once. Calling this again replaces the earlier
     * module.
     */
    public Builder policyExplainModule(PolicyExplainModule policyExplainModule) {
      this.policyExplainModule = Preconditions.checkNotNull(policyExplainModule);
      return this;
    }

    /**
     * Returns the same builder so the two setters and build() can be chained.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
