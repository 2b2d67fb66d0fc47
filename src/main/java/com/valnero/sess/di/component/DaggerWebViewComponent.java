/*
 * Builds the object graph for WebViewActivity and injects its presenter. A Builder takes a
 * WebViewModule and an AppComponent, and build() refuses to continue unless both are set. The
 * private constructor then runs initialize, which adapts the AppComponent's shared objects into
 * providers, builds a cached WebViewModel, and passes it through the module's model binding. That
 * binding, together with the module's view, feeds a cached WebViewPresenter, which inject() places
 * into the activity.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.mine.WebViewModule;
import com.valnero.sess.di.module.mine.WebViewModule_ProvideWebViewModelFactory;
import com.valnero.sess.di.module.mine.WebViewModule_ProvideWebViewViewFactory;
import com.valnero.sess.mvp.contract.WebViewContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.mine.WebViewModel;
import com.valnero.sess.mvp.model.mine.WebViewModel_Factory;
import com.valnero.sess.mvp.presenter.mine.WebViewPresenter;
import com.valnero.sess.mvp.presenter.mine.WebViewPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.WebViewActivity;
import com.valnero.sess.mvp.ui.activity.WebViewActivity_MembersInjector;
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

public final class DaggerWebViewComponent implements WebViewComponent {
  /**
   * Provider adapters of this kind delegate each get() to the AppComponent and cache nothing
   * themselves.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the model and later calls reuse it for this
   * component.
   */
  private Provider<WebViewModel> webViewModelProvider;

  private Provider<WebViewContract.Model> provideWebViewModelProvider;

  /**
   * Produced only from webViewModule and cached, so each component exposes a single view object to
   * its presenter.
   */
  private Provider<WebViewContract.View> provideWebViewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Depends on the model, view and four AppComponent-backed providers, so it is assigned after all
   * of them.
   */
  private Provider<WebViewPresenter> webViewPresenterProvider;

  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  /**
   * Reached only through Builder.build(), so both required inputs are known to be set when
   * initialize runs.
   */
  private DaggerWebViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are filled in dependency order because each factory create(...) call takes the current
   * field values. If webViewModelProvider were moved above the four adapters, WebViewModel_Factory
   * would receive null providers.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captured once from the builder when the anonymous factory is constructed.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // The null check turns a null from AppComponent.serviceManager() into a
            // NullPointerException at the call to get().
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

    // noOp skips member injection after construction; DoubleCheck turns the factory into a single
    // instance per component.
    this.webViewModelProvider =
        DoubleCheck.provider(
            WebViewModel_Factory.create(
                MembersInjectors.<WebViewModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module receives the cached WebViewModel provider and exposes the model as
    // WebViewContract.Model.
    this.provideWebViewModelProvider =
        DoubleCheck.provider(
            WebViewModule_ProvideWebViewModelFactory.create(
                builder.webViewModule, webViewModelProvider));

    this.provideWebViewViewProvider =
        DoubleCheck.provider(WebViewModule_ProvideWebViewViewFactory.create(builder.webViewModule));

    // The error handler, image loader and app manager adapters are used only by the presenter
    // factory.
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

    // One presenter per component: repeated get() calls return the first one created, while a
    // freshly built component makes a new one.
    this.webViewPresenterProvider =
        DoubleCheck.provider(
            WebViewPresenter_Factory.create(
                MembersInjectors.<WebViewPresenter>noOp(),
                provideWebViewModelProvider,
                provideWebViewViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Binds the activity's members to the cached presenter provider created just above.
    this.webViewActivityMembersInjector =
        WebViewActivity_MembersInjector.create(webViewPresenterProvider);
  }

  /**
   * Must run before the activity touches its injected presenter.
   */
  @Override
  public void inject(WebViewActivity activity) {
    webViewActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WebViewModule webViewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and then the AppComponent, so when both are missing the exception
     * names WebViewModule.
     */
    public WebViewComponent build() {
      if (webViewModule == null) {
        throw new IllegalStateException(WebViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebViewComponent(this);
    }

    /**
     * A null argument is rejected at once with a NullPointerException; a repeated call replaces
     * the earlier module.
     */
    public Builder webViewModule(WebViewModule webViewModule) {
      this.webViewModule = Preconditions.checkNotNull(webViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
