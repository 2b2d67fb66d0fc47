/*
 * Builds the object graph for ModifyDataActivity. AppComponent supplies the shared services,
 * ModifyDataModule supplies the view and adapts the model, and the presenter is assembled from
 * both. The Builder must receive both dependencies before build(). The constructor then wires
 * every provider once in initialize(), and inject() hands the activity its presenter. Model,
 * contract model, view and presenter are cached per component instance, while services taken from
 * AppComponent are fetched again on each request.
 */
package com.valnero.sess.di.component.mine;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.mine.ModifyDataModule;
import com.valnero.sess.di.module.mine.ModifyDataModule_ProvideModifyDataModelFactory;
import com.valnero.sess.di.module.mine.ModifyDataModule_ProvideModifyDataViewFactory;
import com.valnero.sess.mvp.contract.mine.ModifyDataContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.mine.ModifyDataModel;
import com.valnero.sess.mvp.model.mine.ModifyDataModel_Factory;
import com.valnero.sess.mvp.presenter.mine.ModifyDataPresenter;
import com.valnero.sess.mvp.presenter.mine.ModifyDataPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.mine.ModifyDataActivity;
import com.valnero.sess.mvp.ui.activity.mine.ModifyDataActivity_MembersInjector;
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
 * Fields are assigned only in initialize(), which the constructor runs once, so none is null after
 * build() returns.
 */
public final class DaggerModifyDataComponent implements ModifyDataComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ModifyDataModel> modifyDataModelProvider;

  private Provider<ModifyDataContract.Model> provideModifyDataModelProvider;

  private Provider<ModifyDataContract.View> provideModifyDataViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ModifyDataPresenter> modifyDataPresenterProvider;

  /**
   * Assigned last because it needs modifyDataPresenterProvider; it writes the presenter into the
   * activity's injected fields.
   */
  private MembersInjector<ModifyDataActivity> modifyDataActivityMembersInjector;

  private DaggerModifyDataComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each AppComponent-backed factory captures builder.appComponent when created and calls the
    // matching accessor on every get(), with no caching. A null result fails with
    // NullPointerException carrying the message below.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.cacheManagerProvider = new Factory<CacheManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheManager get() {
        return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.gsonProvider = new Factory<Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck caches: the first get() builds one ModifyDataModel from the four providers
    // above, and later calls return that same object. Those providers must already be assigned
    // here, because a still-null field would be captured as null. noOp means no field injection
    // runs on the new model.
    this.modifyDataModelProvider = DoubleCheck.provider(ModifyDataModel_Factory.create(MembersInjectors.<ModifyDataModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The cached model passes through the module's provide method, so ModifyDataContract.Model
    // resolves to whatever the module returns, once per component.
    this.provideModifyDataModelProvider = DoubleCheck.provider(ModifyDataModule_ProvideModifyDataModelFactory.create(builder.modifyDataModule, modifyDataModelProvider));
    // The view comes only from the module instance given to the Builder.
    this.provideModifyDataViewProvider = DoubleCheck.provider(ModifyDataModule_ProvideModifyDataViewFactory.create(builder.modifyDataModule));
    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.imageLoaderProvider = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appManagerProvider = new Factory<AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppManager get() {
        return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // One presenter per component, built from the cached model and view plus the AppComponent
    // services. Repeated inject() calls on the same component receive the same instance.
    this.modifyDataPresenterProvider = DoubleCheck.provider(ModifyDataPresenter_Factory.create(MembersInjectors.<ModifyDataPresenter>noOp(), provideModifyDataModelProvider, provideModifyDataViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    this.modifyDataActivityMembersInjector = ModifyDataActivity_MembersInjector.create(modifyDataPresenterProvider);
  }

  @Override
  public void inject(ModifyDataActivity activity) {
    // Reads modifyDataPresenterProvider through the members injector, so the first call triggers
    // creation of the model, view and presenter.
    modifyDataActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required dependencies. Setters may be called in any order, or again to
   * replace a value, and each returns the builder for chaining.
   */
  public static final class Builder {
    private ModifyDataModule modifyDataModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so when both are missing the exception names ModifyDataModule.
     */
    public ModifyDataComponent build() {
      if (modifyDataModule == null) {
        throw new IllegalStateException(ModifyDataModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyDataComponent(this);
    }

    public Builder modifyDataModule(ModifyDataModule modifyDataModule) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.modifyDataModule = Preconditions.checkNotNull(modifyDataModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
