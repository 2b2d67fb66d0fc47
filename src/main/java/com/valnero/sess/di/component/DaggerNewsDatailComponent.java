/*
 * Assembles a NewsDatailPresenter with its model, view and shared services, and supplies it to
 * NewsDatailActivity through inject. The Builder takes a NewsDatailModule and an AppComponent, and
 * build refuses to go on until both are set. The constructor then runs initialize once. initialize
 * wraps each AppComponent accessor in a Provider, layers the model, contract model, view and
 * presenter providers on top, and ends with the activity members injector. Model, contract model,
 * view and presenter sit in DoubleCheck providers, so each component instance creates each of them
 * at most once.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.news.NewsDatailModule;
import com.valnero.sess.di.module.news.NewsDatailModule_ProvideNewsDatailModelFactory;
import com.valnero.sess.di.module.news.NewsDatailModule_ProvideNewsDatailViewFactory;
import com.valnero.sess.mvp.contract.NewsDatailContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.news.NewsDatailModel;
import com.valnero.sess.mvp.model.news.NewsDatailModel_Factory;
import com.valnero.sess.mvp.presenter.news.NewsDatailPresenter;
import com.valnero.sess.mvp.presenter.news.NewsDatailPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.news.NewsDatailActivity;
import com.valnero.sess.mvp.ui.activity.news.NewsDatailActivity_MembersInjector;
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

public final class DaggerNewsDatailComponent implements NewsDatailComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<NewsDatailModel> newsDatailModelProvider;

  /**
   * Holds the same object as newsDatailModelProvider, exposed through the contract type by the
   * module; the presenter reads this provider, not the concrete one.
   */
  private Provider<NewsDatailContract.Model> provideNewsDatailModelProvider;

  private Provider<NewsDatailContract.View> provideNewsDatailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<NewsDatailPresenter> newsDatailPresenterProvider;

  private MembersInjector<NewsDatailActivity> newsDatailActivityMembersInjector;

  /**
   * Reached only from Builder.build, after both inputs were checked for null.
   */
  private DaggerNewsDatailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call reads the provider fields as they stand at that moment, so a
   * provider must be assigned before the line that passes it on. Moving the presenter block above
   * the model blocks would hand it null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captures the AppComponent when the factory is made, so setting a different one on the
          // builder afterwards does not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Not cached: each get calls serviceManager() again, and a null result throws a
            // NullPointerException with the message below.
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

    // DoubleCheck runs the inner factory on the first get, under a lock, and returns that same
    // model afterwards; the noOp injector means no members are injected into the model after
    // construction.
    this.newsDatailModelProvider =
        DoubleCheck.provider(
            NewsDatailModel_Factory.create(
                MembersInjectors.<NewsDatailModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's provide method receives the cached concrete model; the outer DoubleCheck means
    // that method runs at most once per component.
    this.provideNewsDatailModelProvider =
        DoubleCheck.provider(
            NewsDatailModule_ProvideNewsDatailModelFactory.create(
                builder.newsDatailModule, newsDatailModelProvider));

    // The view comes only from the module instance passed to the builder, not from AppComponent.
    this.provideNewsDatailViewProvider =
        DoubleCheck.provider(
            NewsDatailModule_ProvideNewsDatailViewFactory.create(builder.newsDatailModule));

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

    // Arguments follow the presenter factory's order: contract model, view, error handler,
    // Application, image loader, app manager. Since the result is cached, injecting two activities
    // through one component gives both the same presenter.
    this.newsDatailPresenterProvider =
        DoubleCheck.provider(
            NewsDatailPresenter_Factory.create(
                MembersInjectors.<NewsDatailPresenter>noOp(),
                provideNewsDatailModelProvider,
                provideNewsDatailViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector holds the provider rather than a presenter, so nothing is built until inject
    // first runs.
    this.newsDatailActivityMembersInjector =
        NewsDatailActivity_MembersInjector.create(newsDatailPresenterProvider);
  }

  @Override
  public void inject(NewsDatailActivity activity) {
    newsDatailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters return the builder for chaining; calling one twice keeps only the later value.
   */
  public static final class Builder {
    private NewsDatailModule newsDatailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both are missing the exception names NewsDatailModule.
     */
    public NewsDatailComponent build() {
      if (newsDatailModule == null) {
        throw new IllegalStateException(NewsDatailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsDatailComponent(this);
    }

    /**
     * A null argument throws a NullPointerException here, so build's null check only catches a
     * setter that was never called.
     */
    public Builder newsDatailModule(NewsDatailModule newsDatailModule) {
      this.newsDatailModule = Preconditions.checkNotNull(newsDatailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
