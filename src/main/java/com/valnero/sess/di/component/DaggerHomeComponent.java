/*
 * Builds and holds the object graph for a HomeFragment. It takes an AppComponent and a HomeModule
 * through its Builder, and reads the app-wide services (ServiceManager, CacheManager, Gson,
 * Application, RxErrorHandler, ImageLoader, AppManager) from that AppComponent through providers
 * that reject null. From these it creates one HomeModel, one contract model and view, and one
 * HomePresenter per component instance. inject then hands that presenter to a fragment. Callers
 * must use builder(), set both dependencies, call build(), and only then call inject.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.HomeModule;
import com.valnero.sess.di.module.home.HomeModule_ProvideHomeModelFactory;
import com.valnero.sess.di.module.home.HomeModule_ProvideHomeViewFactory;
import com.valnero.sess.mvp.contract.home.HomeContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.home.HomeModel;
import com.valnero.sess.mvp.model.home.HomeModel_Factory;
import com.valnero.sess.mvp.presenter.home.HomePresenter;
import com.valnero.sess.mvp.presenter.home.HomePresenter_Factory;
import com.valnero.sess.mvp.ui.fragment.HomeFragment;
import com.valnero.sess.mvp.ui.fragment.HomeFragment_MembersInjector;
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
 * Every provider field is assigned once, inside initialize during construction, and is never
 * reassigned afterwards.
 */
@SuppressWarnings("unchecked")
public final class DaggerHomeComponent implements HomeComponent {
    /**
     * These four providers and the three AppComponent-backed ones below keep no cached value; each
     * get() asks AppComponent again, so any reuse comes from AppComponent itself.
     */
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> ApplicationProvider;
    /**
     * Concrete model instance, cached per component; the contract-typed provider below is built on
     * top of it.
     */
    private Provider<HomeModel> homeModelProvider;
    private Provider<HomeContract.Model> provideHomeModelProvider;
    private Provider<HomeContract.View> provideHomeViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<HomePresenter> homePresenterProvider;
    /**
     * Built last in initialize and used by inject to fill the fragment's members from
     * homePresenterProvider.
     */
    private MembersInjector<HomeFragment> homeFragmentMembersInjector;

    /**
     * Only Builder.build() calls this, after checking that both dependencies are set, so
     * initialize can read them without null checks.
     */
    private DaggerHomeComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each create call receives the current value of the provider fields
     * passed to it. A provider used before its assignment would be passed as null.
     */
    private void initialize(final Builder builder) {

        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    // The AppComponent reference is copied when initialize runs, so calling a
                    // setter on the same Builder after build() does not change this component.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        // If AppComponent returns null, checkNotNull throws NullPointerException
                        // with this message instead of passing the null downstream.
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
                                appComponent.gson(),
                                "Cannot return null from a non-@Nullable component method");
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

        // DoubleCheck makes the first get() build HomeModel from the four providers and every
        // later get() return that same object. noOp means no members are injected into it after
        // construction.
        this.homeModelProvider =
                DoubleCheck.provider(
                        HomeModel_Factory.create(
                                MembersInjectors.<HomeModel>noOp(),
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                ApplicationProvider));

        // The module method receives the cached HomeModel. The outer DoubleCheck also caches what
        // the module returns, so HomeContract.Model is resolved once per component.
        this.provideHomeModelProvider =
                DoubleCheck.provider(
                        HomeModule_ProvideHomeModelFactory.create(builder.homeModule, homeModelProvider));

        // The view depends only on the HomeModule instance that was passed to the builder; no
        // AppComponent service is involved.
        this.provideHomeViewProvider =
                DoubleCheck.provider(HomeModule_ProvideHomeViewFactory.create(builder.homeModule));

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

        // Cached as well. Because the model and view providers it receives are cached too, one
        // component yields at most one presenter, one model and one view. ApplicationProvider is
        // the same provider the model uses.
        this.homePresenterProvider =
                DoubleCheck.provider(
                        HomePresenter_Factory.create(
                                MembersInjectors.<HomePresenter>noOp(),
                                provideHomeModelProvider,
                                provideHomeViewProvider,
                                rxErrorHandlerProvider,
                                ApplicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        // Must come after homePresenterProvider is assigned, because create captures the provider
        // reference it is given at this point.
        this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(homePresenterProvider);
    }

    /**
     * Any fragment injected through the same component gets its presenter from the single cached
     * homePresenterProvider.
     */
    @Override
    public void inject(HomeFragment homeFragment) {
        homeFragmentMembersInjector.injectMembers(homeFragment);
    }

    /**
     * Collects the two required dependencies. Each builder can call build() more than once, and
     * each call produces a separate component with its own cached instances.
     */
    public static final class Builder {
        private HomeModule homeModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public HomeComponent build() {
            // Both checks run before construction, so a missing dependency fails here with
            // IllegalStateException rather than later inside a provider.
            if (homeModule == null) {
                throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHomeComponent(this);
        }

        public Builder homeModule(HomeModule homeModule) {
            // A null argument fails right away with NullPointerException. Calling the setter again
            // replaces the earlier module. It returns this so calls can be chained.
            this.homeModule = Preconditions.checkNotNull(homeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same rules as homeModule: null is rejected immediately and the last value set wins.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
