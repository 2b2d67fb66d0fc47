/*
 * Builds a PdfPresenter from its model, view and app-wide services and places it into a
 * PdfActivity when inject is called. Callers go through the Builder, supply a PdfModule and an
 * AppComponent, and call build, which throws if either is absent. The private constructor calls
 * initialize, which creates providers bottom-up: AppComponent lookups first, then the model and
 * the contract-typed model, the view, the presenter, and last the activity injector. The model,
 * contract model, view and presenter providers are DoubleCheck-wrapped, so one component yields a
 * single instance of each.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.PdfModule;
import com.valnero.sess.di.module.home.PdfModule_ProvidePdfModelFactory;
import com.valnero.sess.di.module.home.PdfModule_ProvidePdfViewFactory;
import com.valnero.sess.mvp.contract.PdfContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.home.PdfModel;
import com.valnero.sess.mvp.model.home.PdfModel_Factory;
import com.valnero.sess.mvp.presenter.home.PdfPresenter;
import com.valnero.sess.mvp.presenter.home.PdfPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.home.PdfActivity;
import com.valnero.sess.mvp.ui.activity.home.PdfActivity_MembersInjector;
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

public final class DaggerPdfComponent implements PdfComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<PdfModel> pdfModelProvider;

  /**
   * Exposes the cached PdfModel as PdfContract.Model through the module; this, not
   * pdfModelProvider, is what the presenter receives.
   */
  private Provider<PdfContract.Model> providePdfModelProvider;

  private Provider<PdfContract.View> providePdfViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PdfPresenter> pdfPresenterProvider;

  private MembersInjector<PdfActivity> pdfActivityMembersInjector;

  /**
   * Only Builder.build calls this, after confirming both inputs are present.
   */
  private DaggerPdfComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create call copies the current field
   * values; a provider used before its own assignment would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Read from the builder once, when this factory is created; later builder changes leave
          // this component untouched.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Each get asks AppComponent again, with no caching at this level; a null result fails
            // immediately with a NullPointerException and the message below.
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

    // The first get builds the model from the four AppComponent providers and DoubleCheck returns
    // that instance from then on; noOp means nothing is injected into it after construction.
    this.pdfModelProvider =
        DoubleCheck.provider(
            PdfModel_Factory.create(
                MembersInjectors.<PdfModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Passes the builder's module together with the cached model, and caches the contract-typed
    // result too.
    this.providePdfModelProvider =
        DoubleCheck.provider(
            PdfModule_ProvidePdfModelFactory.create(builder.pdfModule, pdfModelProvider));

    // Depends only on the module, so the view is whatever that module provides.
    this.providePdfViewProvider =
        DoubleCheck.provider(PdfModule_ProvidePdfViewFactory.create(builder.pdfModule));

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

    // The presenter factory takes the contract model, view, error handler, Application, image
    // loader and app manager in this order; caching means every inject on this component shares
    // one presenter.
    this.pdfPresenterProvider =
        DoubleCheck.provider(
            PdfPresenter_Factory.create(
                MembersInjectors.<PdfPresenter>noOp(),
                providePdfModelProvider,
                providePdfViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Keeps the provider itself, so the model and presenter are only created when inject first
    // runs.
    this.pdfActivityMembersInjector = PdfActivity_MembersInjector.create(pdfPresenterProvider);
  }

  /**
   * The first call here triggers creation of the model and presenter; later calls reuse them.
   */
  @Override
  public void inject(PdfActivity activity) {
    pdfActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter returns the builder and overwrites any earlier value.
   */
  public static final class Builder {
    private PdfModule pdfModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first, so with neither set the message names PdfModule.
     */
    public PdfComponent build() {
      if (pdfModule == null) {
        throw new IllegalStateException(PdfModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPdfComponent(this);
    }

    public Builder pdfModule(PdfModule pdfModule) {
      this.pdfModule = Preconditions.checkNotNull(pdfModule);
      return this;
    }

    /**
     * Null is rejected here with a NullPointerException, before build is reached.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
