/*
 * Assembles what a HomeItemFragment needs from two inputs given to its Builder: an AppComponent
 * supplying shared services and a HomeItemModule supplying the contract bindings. The app-wide
 * objects are pulled through null-rejecting providers that query AppComponent on every request.
 * HomeItemModel, the contract model and view, and HomeItemPresenter are each created lazily and
 * then reused for the life of one component. The required sequence is builder(), both setters,
 * build(), then inject for each fragment.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.HomeItemModule;
import com.valnero.sess.di.module.home.HomeItemModule_ProvideHomeItemModelFactory;
import com.valnero.sess.di.module.home.HomeItemModule_ProvideHomeItemViewFactory;
import com.valnero.sess.mvp.contract.home.HomeItemContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.home.HomeItemModel;
import com.valnero.sess.mvp.model.home.HomeItemModel_Factory;
import com.valnero.sess.mvp.presenter.home.HomeItemPresenter;
import com.valnero.sess.mvp.presenter.home.HomeItemPresenter_Factory;
import com.valnero.sess.mvp.ui.fragment.home.HomeItemFragment;
import com.valnero.sess.mvp.ui.fragment.home.HomeItemFragment_MembersInjector;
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
 * All fields are set exactly once by initialize from the constructor; nothing changes them
 * afterwards.
 */
@SuppressWarnings("unchecked")
public final class DaggerHomeItemComponent implements HomeItemComponent {
    /**
     * Uncached pass-through providers to AppComponent. The same pattern holds for the
     * RxErrorHandler, ImageLoader and AppManager providers further down.
     */
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> ApplicationProvider;
    /**
     * Holds the single HomeItemModel for this component; the contract-typed provider below is
     * layered over it.
     */
    private Provider<HomeItemModel> homeItemModelProvider;
    private Provider<HomeItemContract.Model> provideHomeItemModelProvider;
    private Provider<HomeItemContract.View> provideHomeItemViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<HomeItemPresenter> homeItemPresenterProvider;
    /**
     * Created from homeItemPresenterProvider and used by inject.
     */
    private MembersInjector<HomeItemFragment> homeItemFragmentMembersInjector;

    /**
     * Private, so the only path here is Builder.build(), which has already ensured that
     * homeItemModule and appComponent are non-null.
     */
    private DaggerHomeItemComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order, because each create call stores whatever value
     * the given field holds at that moment. Moving a line above the providers it uses would pass
     * null in.
     */
    private void initialize(final Builder builder) {

        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    // Reads builder.appComponent once at initialization. Later changes to the
                    // Builder therefore do not reach this component.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        // A null from AppComponent throws NullPointerException carrying this
                        // message, so the failure shows up at the point of lookup.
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

        // On first get() this constructs HomeItemModel from ServiceManager, CacheManager, Gson and
        // Application; later calls return the stored object. noOp skips any member injection into
        // the model.
        this.homeItemModelProvider =
                DoubleCheck.provider(
                        HomeItemModel_Factory.create(
                                MembersInjectors.<HomeItemModel>noOp(),
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                ApplicationProvider));

        // Passes the cached HomeItemModel to the module method, and caches the result again so the
        // module is asked only once per component.
        this.provideHomeItemModelProvider =
                DoubleCheck.provider(
                        HomeItemModule_ProvideHomeItemModelFactory.create(
                                builder.homeItemModule, homeItemModelProvider));

        // Needs nothing but the HomeItemModule instance from the builder.
        this.provideHomeItemViewProvider =
                DoubleCheck.provider(HomeItemModule_ProvideHomeItemViewFactory.create(builder.homeItemModule));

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

        // Once created, the presenter is reused for the rest of this component. It is built from
        // the cached model and view, plus the three AppComponent-backed providers and the shared
        // ApplicationProvider.
        this.homeItemPresenterProvider =
                DoubleCheck.provider(
                        HomeItemPresenter_Factory.create(
                                MembersInjectors.<HomeItemPresenter>noOp(),
                                provideHomeItemModelProvider,
                                provideHomeItemViewProvider,
                                rxErrorHandlerProvider,
                                ApplicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        // Has to follow the presenter assignment, since create keeps the provider reference that
        // exists at this moment.
        this.homeItemFragmentMembersInjector =
                HomeItemFragment_MembersInjector.create(homeItemPresenterProvider);
    }

    /**
     * The fragment's members are filled from homeItemPresenterProvider, so every fragment injected
     * by this component gets the same cached presenter.
     */
    @Override
    public void inject(HomeItemFragment homeFragment) {
        homeItemFragmentMembersInjector.injectMembers(homeFragment);
    }

    /**
     * Gathers the two dependencies. One builder can produce several independent components, and
     * each one has separate cached model and presenter instances.
     */
    public static final class Builder {
        private HomeItemModule homeItemModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public HomeItemComponent build() {
            // Missing dependencies are reported here as IllegalStateException, before any provider
            // is built.
            if (homeItemModule == null) {
                throw new IllegalStateException(HomeItemModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHomeItemComponent(this);
        }

        public Builder homeItemModule(HomeItemModule homeItemModule) {
            // Null fails at once with NullPointerException. A repeated call overwrites the
            // previous module, and returning this allows chaining.
            this.homeItemModule = Preconditions.checkNotNull(homeItemModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same as homeItemModule: null is rejected immediately and the last value set is the
            // one used.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
