/*
 * Assembles the model, view and presenter chain for a MonthElectFragment, reusing the
 * DayElectModule, DayElectModel and DayElectPresenter bindings. The Builder holds a DayElectModule
 * and an AppComponent; build() refuses to continue if either is missing and then calls initialize.
 * There, seven AppComponent accessors become lightweight providers, the model, module outputs and
 * presenter are wrapped so each is built once per component, and a members injector for the
 * fragment is made from the presenter provider. inject() is the only method that uses the finished
 * graph.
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
import com.valnero.sess.mvp.ui.fragment.monitor.MonthElectFragment;
import com.valnero.sess.mvp.ui.fragment.monitor.MonthElectFragment_MembersInjector;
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

@SuppressWarnings("unchecked")
public final class DaggerMonthElectComponent implements MonthElectComponent {
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    /**
     * Read by both the model factory and the presenter factory, so it has to be assigned before
     * either of them.
     */
    private Provider<Application> ApplicationProvider;
    private Provider<DayElectModel> dayElectModelProvider;
    /**
     * Model and view are held as contract interfaces, so the presenter factory sees only
     * DayElectContract types, never DayElectModel directly.
     */
    private Provider<DayElectContract. Model> provideDayElectModelProvider;
    private Provider<DayElectContract. View> provideDayElectViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<DayElectPresenter> dayElectPresenterProvider;
    /**
     * Assigned last because it needs the presenter provider; inject() relies on it being non-null.
     */
    private MembersInjector<MonthElectFragment> monthElectFragmentMembersInjector;

    private DaggerMonthElectComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Providers are linked here but nothing is constructed yet: the model, view and presenter are
     * created lazily on the first get() through the presenter provider.
     */
    private void initialize(final Builder builder) {
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            // Captured once when this factory object is created, so every later get() goes to the
            // same AppComponent even if the builder is changed afterwards.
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
        // Wrapped in DoubleCheck, so every get() after the first returns the same DayElectModel;
        // noOp adds no member injection beyond the constructor.
        this.dayElectModelProvider = DoubleCheck.provider(DayElectModel_Factory.create(MembersInjectors.<DayElectModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
        this.provideDayElectModelProvider = DoubleCheck.provider(DayElectModule_ProvideDayElectModelFactory.create(builder.dayElectModule, dayElectModelProvider));
        // Depends only on the module, so the view is whatever that module supplies; memoized so it
        // is asked for at most once.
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
        // Seven inputs in the order the presenter factory expects: contract model, contract view,
        // then four AppComponent services; the result is one presenter per component.
        this.dayElectPresenterProvider = DoubleCheck.provider(DayElectPresenter_Factory.create(MembersInjectors.<DayElectPresenter>noOp(), provideDayElectModelProvider, provideDayElectViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
        this.monthElectFragmentMembersInjector = MonthElectFragment_MembersInjector.create(dayElectPresenterProvider);
    }

    @Override
    public void inject(MonthElectFragment monthElectFragment) {
        // Injecting several fragments through one component shares that single presenter, because
        // it sits behind DoubleCheck.
        monthElectFragmentMembersInjector.injectMembers(monthElectFragment);
    }

    /**
     * Has no defaults, so both setters must be called before build().
     */
    public static final class Builder {
        private DayElectModule dayElectModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Example: setting only appComponent makes this throw IllegalStateException naming
         * DayElectModule.
         */
        public MonthElectComponent build() {
            if (dayElectModule == null) {
                throw new IllegalStateException(DayElectModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // initialize reads the builder's fields during this call, so setter calls made after
            // build() do not reach this component.
            return new DaggerMonthElectComponent(this);
        }

        public Builder dayElectModule(DayElectModule dayElectModule) {
            this.dayElectModule = Preconditions.checkNotNull(dayElectModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
