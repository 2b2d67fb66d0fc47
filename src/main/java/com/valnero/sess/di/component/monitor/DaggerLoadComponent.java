/*
 * Builds the dependency graph that fills a LoadFragment's injected members with a
 * DayElectPresenter. A Builder must be given both a DayElectModule and an AppComponent before
 * build(), which runs initialize once. initialize chains providers: AppComponent accessors feed a
 * memoized DayElectModel, the module exposes that model and its view as contract types, and these
 * plus further AppComponent services feed a memoized presenter. inject() then applies the members
 * injector built from that presenter provider.
 */
package com.valnero.sess.di.component.monitor;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.monitor.DayElectModule;
import com.valnero.sess.di.module.monitor.DayElectModule_ProvideDayElectModelFactory;
import com.valnero.sess.di.module.monitor.DayElectModule_ProvideDayElectViewFactory;
import com.valnero.sess.mvp.contract.monitor.DayElectContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.monitor.DayElectModel;
import com.valnero.sess.mvp.model.monitor.DayElectModel_Factory;
import com.valnero.sess.mvp.presenter.monitor.DayElectPresenter;
import com.valnero.sess.mvp.presenter.monitor.DayElectPresenter_Factory;
import com.valnero.sess.mvp.ui.fragment.monitor.LoadFragment;
import com.valnero.sess.mvp.ui.fragment.monitor.LoadFragment_MembersInjector;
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
 * Every provider field is assigned exactly once in initialize and only read afterwards, so none of
 * them is usable before the constructor returns.
 */
@SuppressWarnings("unchecked")
public final class DaggerLoadComponent implements LoadComponent {
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> ApplicationProvider;
    private Provider<DayElectModel> dayElectModelProvider;
    private Provider<DayElectContract. Model> provideDayElectModelProvider;
    private Provider<DayElectContract. View> provideDayElectViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<DayElectPresenter> dayElectPresenterProvider;
    private MembersInjector<LoadFragment> loadFragmentMembersInjector;

    private DaggerLoadComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Order matters: each provider is passed by value into the factories created after it, so a
     * provider read here before its own assignment would be captured as null and fail only when
     * get() is first called.
     */
    private void initialize(final Builder builder) {
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            // Copies the builder's AppComponent when this factory is created, so calling
            // appComponent(...) on the builder after build() does not change what this component
            // uses.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                // Not cached: each get() asks the AppComponent again, and a null result throws
                // NullPointerException with this message instead of passing null on to the model.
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
        // DoubleCheck memoizes the factory, so the model is built at most once per component; noOp
        // means nothing is injected into it after construction, only its constructor arguments.
        this.dayElectModelProvider = DoubleCheck.provider(DayElectModel_Factory.create(MembersInjectors.<DayElectModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
        // The module receives the shared DayElectModel and returns it as DayElectContract.Model;
        // wrapping it again keeps the module method from running more than once.
        this.provideDayElectModelProvider = DoubleCheck.provider(DayElectModule_ProvideDayElectModelFactory.create(builder.dayElectModule, dayElectModelProvider));
        this.provideDayElectViewProvider = DoubleCheck.provider(DayElectModule_ProvideDayElectViewFactory.create(builder.dayElectModule));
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
        // Example: injecting two LoadFragment instances with one DaggerLoadComponent gives both
        // the same presenter, model and view, because all three sit behind DoubleCheck; a fresh
        // presenter needs a new component.
        this.dayElectPresenterProvider = DoubleCheck.provider(DayElectPresenter_Factory.create(MembersInjectors.<DayElectPresenter>noOp(), provideDayElectModelProvider, provideDayElectViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
        this.loadFragmentMembersInjector = LoadFragment_MembersInjector.create(dayElectPresenterProvider);
    }

    @Override
    public void inject(LoadFragment loadFragment) {
        loadFragmentMembersInjector.injectMembers(loadFragment);
    }

    public static final class Builder {
        private DayElectModule dayElectModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks run in a fixed order, so with neither input set the exception names
         * DayElectModule, since that check comes first.
         */
        public LoadComponent build() {
            if (dayElectModule == null) {
                throw new IllegalStateException(DayElectModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoadComponent(this);
        }

        public Builder dayElectModule(DayElectModule dayElectModule) {
            // Rejects null right away with NullPointerException, so an IllegalStateException from
            // build() only means this setter was never called.
            this.dayElectModule = Preconditions.checkNotNull(dayElectModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
