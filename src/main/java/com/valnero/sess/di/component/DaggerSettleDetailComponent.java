/*
 * Wires the settle-detail screen together: it builds the model, the view contract and the
 * presenter, then injects the presenter into SettleDetailActivity. A Builder collects a
 * SettleDetailModule and an AppComponent, and build() checks that both are present before it calls
 * the private constructor. The constructor runs initialize once. initialize wraps each app-wide
 * object in a Provider that asks the AppComponent on every get(), then stacks memoizing providers
 * for the model, the module's model and view bindings, and the presenter. inject() is the only way
 * into that graph.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.SettleDetailModule;
import com.valnero.sess.di.module.home.SettleDetailModule_ProvideSettleDetailModelFactory;
import com.valnero.sess.di.module.home.SettleDetailModule_ProvideSettleDetailViewFactory;
import com.valnero.sess.mvp.contract.SettleDetailContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.home.SettleDetailModel;
import com.valnero.sess.mvp.model.home.SettleDetailModel_Factory;
import com.valnero.sess.mvp.presenter.home.SettleDetailPresenter;
import com.valnero.sess.mvp.presenter.home.SettleDetailPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.home.SettleDetailActivity;
import com.valnero.sess.mvp.ui.activity.home.SettleDetailActivity_MembersInjector;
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

public final class DaggerSettleDetailComponent implements SettleDetailComponent {
  /**
   * Each AppComponent-backed provider below calls the matching AppComponent method on every get()
   * and holds no instance of its own.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Memoized through DoubleCheck, so this component builds one SettleDetailModel and reuses it for
   * provideSettleDetailModelProvider.
   */
  private Provider<SettleDetailModel> settleDetailModelProvider;

  /**
   * The contract-typed model the presenter receives, produced by SettleDetailModule from
   * settleDetailModelProvider.
   */
  private Provider<SettleDetailContract.Model> provideSettleDetailModelProvider;

  private Provider<SettleDetailContract.View> provideSettleDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Assigned last among the providers because its factory captures six of the fields above; any
   * field still null at that point would be captured as null.
   */
  private Provider<SettleDetailPresenter> settleDetailPresenterProvider;

  private MembersInjector<SettleDetailActivity> settleDetailActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerSettleDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create(...) call captures the Provider objects held in the fields at
   * that moment, so every provider is assigned before any factory that takes it. For example,
   * settleDetailModelProvider reads serviceManagerProvider, cacheManagerProvider, gsonProvider and
   * ApplicationProvider, and all four are set above it.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The field initializer copies builder.appComponent when this adapter is created, so
          // later changes to the builder do not reach it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from the AppComponent fails here with NullPointerException when get() runs,
            // not when the component is built.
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

    // noOp means no members are injected into the model after its constructor runs. DoubleCheck
    // makes the first get() construct the model, and every later get() returns that same object.
    this.settleDetailModelProvider =
        DoubleCheck.provider(
            SettleDetailModel_Factory.create(
                MembersInjectors.<SettleDetailModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideSettleDetailModelProvider =
        DoubleCheck.provider(
            SettleDetailModule_ProvideSettleDetailModelFactory.create(
                builder.settleDetailModule, settleDetailModelProvider));

    // Takes only the module, so the view comes entirely from SettleDetailModule and is cached for
    // the life of this component.
    this.provideSettleDetailViewProvider =
        DoubleCheck.provider(
            SettleDetailModule_ProvideSettleDetailViewFactory.create(builder.settleDetailModule));

    // This adapter and the next two follow the same pattern; they are passed only to the presenter
    // factory below.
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

    // Two get() calls on one component return the same presenter; a component built from a new
    // Builder creates its own presenter, model and view.
    this.settleDetailPresenterProvider =
        DoubleCheck.provider(
            SettleDetailPresenter_Factory.create(
                MembersInjectors.<SettleDetailPresenter>noOp(),
                provideSettleDetailModelProvider,
                provideSettleDetailViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The members injector pulls the presenter from this memoized provider, so repeated inject()
    // calls on one component hand out the same presenter.
    this.settleDetailActivityMembersInjector =
        SettleDetailActivity_MembersInjector.create(settleDetailPresenterProvider);
  }

  /**
   * Nothing is injected into the activity until this runs, so it must come before the activity
   * uses its presenter.
   */
  @Override
  public void inject(SettleDetailActivity activity) {
    settleDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettleDetailModule settleDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run here rather than in the setters. Skipping a setter therefore surfaces as an
     * IllegalStateException naming the missing class, while passing null to a setter fails earlier
     * with a NullPointerException.
     */
    public SettleDetailComponent build() {
      if (settleDetailModule == null) {
        throw new IllegalStateException(
            SettleDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettleDetailComponent(this);
    }

    /**
     * Calling a setter twice keeps only the last value; the builder itself is returned so calls
     * can be chained.
     */
    public Builder settleDetailModule(SettleDetailModule settleDetailModule) {
      this.settleDetailModule = Preconditions.checkNotNull(settleDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
