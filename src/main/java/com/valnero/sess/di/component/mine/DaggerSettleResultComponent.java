/*
 * Wires the dependencies for SettleResultActivity. Shared services are pulled from AppComponent,
 * while SettleResultModule provides the view and decides what serves as
 * SettleResultContract.Model. A Builder holding both dependencies creates the component, whose
 * constructor links every provider in initialize(). inject() then gives the activity its
 * presenter. Per component, the model, contract model, view and presenter are each created at most
 * once, but AppComponent services are requested anew each time a dependent object is built.
 */
package com.valnero.sess.di.component.mine;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.mine.SettleResultModule;
import com.valnero.sess.di.module.mine.SettleResultModule_ProvideSettleResultModelFactory;
import com.valnero.sess.di.module.mine.SettleResultModule_ProvideSettleResultViewFactory;
import com.valnero.sess.mvp.contract.mine.SettleResultContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.mine.SettleResultModel;
import com.valnero.sess.mvp.model.mine.SettleResultModel_Factory;
import com.valnero.sess.mvp.presenter.mine.SettleResultPresenter;
import com.valnero.sess.mvp.presenter.mine.SettleResultPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.mine.SettleResultActivity;
import com.valnero.sess.mvp.ui.activity.mine.SettleResultActivity_MembersInjector;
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
 * All provider fields are set during construction through initialize(), so they are non-null for
 * the component's whole life.
 */
public final class DaggerSettleResultComponent implements SettleResultComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<SettleResultModel> settleResultModelProvider;

  private Provider<SettleResultContract.Model> provideSettleResultModelProvider;

  /**
   * Cached wrapper around the module's view factory, so every consumer in this component sees one
   * view object.
   */
  private Provider<SettleResultContract.View> provideSettleResultViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SettleResultPresenter> settleResultPresenterProvider;

  /**
   * Depends on settleResultPresenterProvider and is therefore the final assignment in
   * initialize().
   */
  private MembersInjector<SettleResultActivity> settleResultActivityMembersInjector;

  private DaggerSettleResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Holds the AppComponent reference taken from the builder at this point and asks it for the
    // ServiceManager on each get(). A null answer raises NullPointerException with the message
    // shown.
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
    // The model is created lazily: nothing is built until the first get(), after which DoubleCheck
    // returns the same SettleResultModel. The argument providers must be assigned above this line,
    // since their current field values are what gets captured. The noOp injector leaves the
    // model's fields untouched after construction.
    this.settleResultModelProvider = DoubleCheck.provider(SettleResultModel_Factory.create(MembersInjectors.<SettleResultModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The module's provide method receives the cached SettleResultModel and returns the contract
    // model, which is also cached for this component.
    this.provideSettleResultModelProvider = DoubleCheck.provider(SettleResultModule_ProvideSettleResultModelFactory.create(builder.settleResultModule, settleResultModelProvider));
    this.provideSettleResultViewProvider = DoubleCheck.provider(SettleResultModule_ProvideSettleResultViewFactory.create(builder.settleResultModule));
    // Assigned after the model and view because it is only needed by the presenter; AppComponent
    // rejects a null RxErrorHandler the same way as the other services.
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
    // The presenter takes the cached contract model and view together with four AppComponent
    // services. DoubleCheck keeps a single instance, so repeated injections share it.
    this.settleResultPresenterProvider = DoubleCheck.provider(SettleResultPresenter_Factory.create(MembersInjectors.<SettleResultPresenter>noOp(), provideSettleResultModelProvider, provideSettleResultViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    this.settleResultActivityMembersInjector = SettleResultActivity_MembersInjector.create(settleResultPresenterProvider);
  }

  @Override
  public void inject(SettleResultActivity activity) {
    // Injects the presenter into the activity; the first call on a component constructs the model,
    // view and presenter in dependency order.
    settleResultActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Accumulates SettleResultModule and AppComponent until build(); each setter returns this so
   * calls can be chained.
   */
  public static final class Builder {
    private SettleResultModule settleResultModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException when either dependency is unset, testing the module before
     * AppComponent.
     */
    public SettleResultComponent build() {
      if (settleResultModule == null) {
        throw new IllegalStateException(SettleResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettleResultComponent(this);
    }

    public Builder settleResultModule(SettleResultModule settleResultModule) {
      // Null is refused at once with NullPointerException, so build() only ever sees an unset
      // field, not an explicit null.
      this.settleResultModule = Preconditions.checkNotNull(settleResultModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
