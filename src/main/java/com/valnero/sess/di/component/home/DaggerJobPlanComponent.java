/*
 * Builds the object graph for JobPlanActivity from a JobPlanModule and the application-wide
 * AppComponent. Builder collects both inputs, build checks them, and initialize links them into a
 * chain of providers. Shared services such as ServiceManager, Gson, the Application and
 * RxErrorHandler are fetched from AppComponent on each get() without local caching. The model, the
 * contract model and view, and the presenter are each made once per component instance. inject
 * passes the activity to a members injector backed by the presenter provider, so every injection
 * through one component receives the same presenter.
 */
package com.valnero.sess.di.component.home;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.JobPlanModule;
import com.valnero.sess.di.module.home.JobPlanModule_ProvideJobPlanModelFactory;
import com.valnero.sess.di.module.home.JobPlanModule_ProvideJobPlanViewFactory;
import com.valnero.sess.mvp.contract.home.JobPlanContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.home.JobPlanModel;
import com.valnero.sess.mvp.model.home.JobPlanModel_Factory;
import com.valnero.sess.mvp.presenter.home.JobPlanPresenter;
import com.valnero.sess.mvp.presenter.home.JobPlanPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.home.JobPlanActivity;
import com.valnero.sess.mvp.ui.activity.home.JobPlanActivity_MembersInjector;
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

public final class DaggerJobPlanComponent implements JobPlanComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Holds the concrete model; the module-backed provider below wraps it to expose it as
   * JobPlanContract.Model.
   */
  private Provider<JobPlanModel> jobPlanModelProvider;

  private Provider<JobPlanContract.Model> provideJobPlanModelProvider;

  private Provider<JobPlanContract.View> provideJobPlanViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<JobPlanPresenter> jobPlanPresenterProvider;

  private MembersInjector<JobPlanActivity> jobPlanActivityMembersInjector;

  /**
   * The constructor is private, so a component exists only after Builder.build has confirmed that
   * both inputs are present.
   */
  private DaggerJobPlanComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these assignments matters: factories store the provider objects they are given,
   * so a provider used before its own assignment would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The AppComponent is copied into the factory when the factory is created, and each
          // get() then calls it afresh.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from AppComponent becomes a NullPointerException with this message at the
            // moment of the request.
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

    // DoubleCheck returns the first JobPlanModel created on every later get(); noOp leaves its
    // fields untouched after construction.
    this.jobPlanModelProvider =
        DoubleCheck.provider(
            JobPlanModel_Factory.create(
                MembersInjectors.<JobPlanModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Needs both the module held by the builder and the model provider above it, so it must follow
    // them.
    this.provideJobPlanModelProvider =
        DoubleCheck.provider(
            JobPlanModule_ProvideJobPlanModelFactory.create(
                builder.jobPlanModule, jobPlanModelProvider));

    // Whatever view the module returns first is kept for the life of this component.
    this.provideJobPlanViewProvider =
        DoubleCheck.provider(JobPlanModule_ProvideJobPlanViewFactory.create(builder.jobPlanModule));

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

    // Combines the cached contract model and view with five AppComponent-backed providers, and
    // caches the result, so repeated injections share one presenter.
    this.jobPlanPresenterProvider =
        DoubleCheck.provider(
            JobPlanPresenter_Factory.create(
                MembersInjectors.<JobPlanPresenter>noOp(),
                provideJobPlanModelProvider,
                provideJobPlanViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Comes last because it needs the finished presenter provider.
    this.jobPlanActivityMembersInjector =
        JobPlanActivity_MembersInjector.create(jobPlanPresenterProvider);
  }

  @Override
  public void inject(JobPlanActivity activity) {
    jobPlanActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter throws a NullPointerException on null right away, and setting the same input twice
   * keeps the later value.
   */
  public static final class Builder {
    private JobPlanModule jobPlanModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent: a builder with no inputs fails with
     * "com.valnero.sess.di.module.home.JobPlanModule must be set". The builder is not reset, so
     * building again yields a separate component with fresh caches.
     */
    public JobPlanComponent build() {
      if (jobPlanModule == null) {
        throw new IllegalStateException(JobPlanModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJobPlanComponent(this);
    }

    public Builder jobPlanModule(JobPlanModule jobPlanModule) {
      this.jobPlanModule = Preconditions.checkNotNull(jobPlanModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
