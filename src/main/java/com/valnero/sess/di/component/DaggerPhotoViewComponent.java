/*
 * Assembles the objects behind the photo-view screen and hands the presenter to a
 * PhotoViewActivity. A Builder collects a PhotoViewModule and a parent AppComponent, and build()
 * passes both to the constructor, where initialize() wires one Provider per dependency.
 * ServiceManager, CacheManager, Gson, Application, RxErrorHandler, ImageLoader and AppManager are
 * requested from the AppComponent each time they are needed. The model, the module's Model and
 * View bindings and the presenter are each kept once per component. Nothing is created until
 * inject() asks for the presenter, which pulls the module bindings, which in turn pull the
 * AppComponent services.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.PhotoViewModule;
import com.valnero.sess.di.module.home.PhotoViewModule_ProvidePhotoViewModelFactory;
import com.valnero.sess.di.module.home.PhotoViewModule_ProvidePhotoViewViewFactory;
import com.valnero.sess.mvp.contract.PhotoViewContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.home.PhotoViewModel;
import com.valnero.sess.mvp.model.home.PhotoViewModel_Factory;
import com.valnero.sess.mvp.presenter.home.PhotoViewPresenter;
import com.valnero.sess.mvp.presenter.home.PhotoViewPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.home.PhotoViewActivity;
import com.valnero.sess.mvp.ui.activity.home.PhotoViewActivity_MembersInjector;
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

public final class DaggerPhotoViewComponent implements PhotoViewComponent {
  /**
   * Wrapped in DoubleCheck, so one PhotoViewModel exists per component, and it is reached through
   * the module's Model binding.
   */
  private Provider<PhotoViewModel> photoViewModelProvider;

  private Provider<PhotoViewContract.Model> providePhotoViewModelProvider;

  private Provider<PhotoViewContract.View> providePhotoViewViewProvider;

  /**
   * Not memoized here: like every AppComponent-backed provider in this class, each get() calls the
   * AppComponent again.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PhotoViewPresenter> photoViewPresenterProvider;

  private MembersInjector<PhotoViewActivity> photoViewActivityMembersInjector;

  private DaggerPhotoViewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create(...) call receives the current value of the provider fields
   * it takes. Moving the photoViewModelProvider assignment above serviceManagerProvider would hand
   * the model factory null where the ServiceManager provider belongs.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Read when the anonymous Factory is created, so setting a different AppComponent on the
          // builder later does not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from the AppComponent is rejected with a NullPointerException carrying this
            // message. That happens at the first get() that sees it, not at build time.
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
    // The noOp members injector means the model gets no field injection after construction.
    // DoubleCheck builds the model on the first get() and returns that same object afterwards,
    // locking the first creation so concurrent callers still share one instance.
    this.photoViewModelProvider =
        DoubleCheck.provider(
            PhotoViewModel_Factory.create(
                MembersInjectors.<PhotoViewModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));
    // Also memoized, so the module's Model binding is computed at most once per component even
    // though its input is already a single instance.
    this.providePhotoViewModelProvider =
        DoubleCheck.provider(
            PhotoViewModule_ProvidePhotoViewModelFactory.create(
                builder.photoViewModule, photoViewModelProvider));
    // The View binding comes from the same PhotoViewModule instance held by the builder.
    this.providePhotoViewViewProvider =
        DoubleCheck.provider(
            PhotoViewModule_ProvidePhotoViewViewFactory.create(builder.photoViewModule));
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
    // Memoized, so every activity injected through one component instance receives the same
    // PhotoViewPresenter. A new presenter needs a new component.
    this.photoViewPresenterProvider =
        DoubleCheck.provider(
            PhotoViewPresenter_Factory.create(
                MembersInjectors.<PhotoViewPresenter>noOp(),
                providePhotoViewModelProvider,
                providePhotoViewViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // The activity injector draws only on the presenter provider.
    this.photoViewActivityMembersInjector =
        PhotoViewActivity_MembersInjector.create(photoViewPresenterProvider);
  }

  /**
   * Valid only on a built component. The first call creates the presenter chain, and later calls
   * reuse it.
   */
  @Override
  public void inject(PhotoViewActivity activity) {
    photoViewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter rejects null immediately, and build() rejects any input never set, so a component
   * cannot exist with a missing dependency.
   */
  public static final class Builder {
    private PhotoViewModule photoViewModule;

    private AppComponent appComponent;

    private Builder() {}

    public PhotoViewComponent build() {
      // The module is checked first, so when both inputs are missing the exception names
      // PhotoViewModule.
      if (photoViewModule == null) {
        throw new IllegalStateException(PhotoViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder's fields are read only during initialize(), so reusing or changing the builder
      // afterwards leaves this component unchanged.
      return new DaggerPhotoViewComponent(this);
    }

    public Builder photoViewModule(PhotoViewModule photoViewModule) {
      // Passing null fails here with a NullPointerException rather than later in build().
      this.photoViewModule = Preconditions.checkNotNull(photoViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
