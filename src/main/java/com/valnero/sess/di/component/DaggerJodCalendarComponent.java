/*
 * Supplies a JodCalendarActivity with its presenter. The activity gets it from a graph made of an
 * AppComponent for shared services and a JodCalendarModule for the contract model and view. Shared
 * services come through providers that check AppComponent's answer for null on every call, without
 * storing it. The calendar model, contract bindings and presenter are wrapped so that each is
 * built on first use and reused afterwards within one component. Use builder(), set both
 * dependencies, build(), then inject the activity.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.JodCalendarModule;
import com.valnero.sess.di.module.home.JodCalendarModule_ProvideJodCalendarModelFactory;
import com.valnero.sess.di.module.home.JodCalendarModule_ProvideJodCalendarViewFactory;
import com.valnero.sess.mvp.contract.home.JodCalendarContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.home.JodCalendarModel;
import com.valnero.sess.mvp.model.home.JodCalendarModel_Factory;
import com.valnero.sess.mvp.presenter.home.JodCalendarPresenter;
import com.valnero.sess.mvp.presenter.home.JodCalendarPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.home.JodCalendarActivity;
import com.valnero.sess.mvp.ui.activity.home.JodCalendarActivity_MembersInjector;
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
 * Fields are written only by initialize, which runs once from the constructor, so a built
 * component's wiring is fixed.
 */
@SuppressWarnings("unchecked")
public final class DaggerJodCalendarComponent implements JodCalendarComponent {
    /**
     * Each of these, like the RxErrorHandler, ImageLoader and AppManager providers below, fetches
     * a fresh answer from AppComponent on every get().
     */
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> ApplicationProvider;
    /**
     * The one JodCalendarModel of this component, which feeds the contract-typed provider after
     * it.
     */
    private Provider<JodCalendarModel> jodCalendarModelProvider;
    private Provider<JodCalendarContract.Model> provideJodCalendarModelProvider;
    private Provider<JodCalendarContract.View> provideJodCalendarViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<JodCalendarPresenter> jodCalendarPresenterProvider;
    /**
     * Fills the activity's members from jodCalendarPresenterProvider when inject is called.
     */
    private MembersInjector<JodCalendarActivity> jodCalendarActivityMembersInjector;

    /**
     * Reached only from Builder.build(), once both jodCalendarModule and appComponent are known to
     * be set.
     */
    private DaggerJodCalendarComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows the dependencies: create stores the field values it receives at
     * call time. Using a provider field before it is assigned would therefore hand null to the
     * factory.
     */
    private void initialize(final Builder builder) {

        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    // Captured during initialization, so setting a different AppComponent on the
                    // Builder later has no effect on this component.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        // checkNotNull turns a null from AppComponent into a NullPointerException
                        // with this message at the lookup site.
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

        // The first get() constructs JodCalendarModel using ServiceManager, CacheManager, Gson and
        // Application, and DoubleCheck returns that instance on every later call. noOp means
        // nothing is injected into it after construction.
        this.jodCalendarModelProvider =
                DoubleCheck.provider(
                        JodCalendarModel_Factory.create(
                                MembersInjectors.<JodCalendarModel>noOp(),
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                ApplicationProvider));

        // The module method is given the cached model, and its return value is cached too. For
        // example, two presenter lookups would still see one JodCalendarContract.Model.
        this.provideJodCalendarModelProvider =
                DoubleCheck.provider(
                        JodCalendarModule_ProvideJodCalendarModelFactory.create(
                                builder.jodCalendarModule, jodCalendarModelProvider));

        // Built only from the JodCalendarModule supplied to the builder.
        this.provideJodCalendarViewProvider =
                DoubleCheck.provider(
                        JodCalendarModule_ProvideJodCalendarViewFactory.create(builder.jodCalendarModule));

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

        // Caching here means one presenter per component. Its inputs are the cached model and
        // view, the three AppComponent-backed providers, and the same ApplicationProvider the
        // model uses.
        this.jodCalendarPresenterProvider =
                DoubleCheck.provider(
                        JodCalendarPresenter_Factory.create(
                                MembersInjectors.<JodCalendarPresenter>noOp(),
                                provideJodCalendarModelProvider,
                                provideJodCalendarViewProvider,
                                rxErrorHandlerProvider,
                                ApplicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        // Placed after the presenter provider is set, because create holds on to the reference it
        // receives now.
        this.jodCalendarActivityMembersInjector =
                JodCalendarActivity_MembersInjector.create(jodCalendarPresenterProvider);
    }

    /**
     * Injecting two activities through one component gives both the same cached presenter.
     */
    @Override
    public void inject(JodCalendarActivity jodCalendarActivity) {
        jodCalendarActivityMembersInjector.injectMembers(jodCalendarActivity);
    }

    /**
     * Gathers the two dependencies. A builder may call build() repeatedly, and each resulting
     * component keeps separate cached instances.
     */
    public static final class Builder {
        private JodCalendarModule jodCalendarModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public JodCalendarComponent build() {
            // Checked before construction, so a missing dependency raises IllegalStateException
            // here rather than a failure inside a provider later.
            if (jodCalendarModule == null) {
                throw new IllegalStateException(JodCalendarModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerJodCalendarComponent(this);
        }

        public Builder jodCalendarModule(JodCalendarModule jodCalendarModule) {
            // Rejects null immediately with NullPointerException. A second call replaces the
            // stored module, and returning this lets calls be chained.
            this.jodCalendarModule = Preconditions.checkNotNull(jodCalendarModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Follows the same rules as jodCalendarModule: null is refused immediately and the
            // latest value set is the one kept.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
