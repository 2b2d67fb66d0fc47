/*
 * Assembles the dependencies of FeedListActivity. Builder must receive a FeedListModule and an
 * AppComponent before build() creates the component, and the constructor immediately runs
 * initialize to connect the providers. Services such as ServiceManager, CacheManager, Gson and
 * Application are forwarded from AppComponent on each request. FeedListModel, the module's
 * contract Model and View, and FeedListPresenter are memoized per component. inject hands the
 * presenter provider to the activity's members injector.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.mine.FeedListModule;
import com.valnero.sess.di.module.mine.FeedListModule_ProvideFeedListModelFactory;
import com.valnero.sess.di.module.mine.FeedListModule_ProvideFeedListViewFactory;
import com.valnero.sess.mvp.contract.mine.FeedListContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.mine.FeedListModel;
import com.valnero.sess.mvp.model.mine.FeedListModel_Factory;
import com.valnero.sess.mvp.presenter.mine.FeedListPresenter;
import com.valnero.sess.mvp.presenter.mine.FeedListPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.mine.FeedListActivity;
import com.valnero.sess.mvp.ui.activity.mine.FeedListActivity_MembersInjector;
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
 * Only Builder.build() can construct this class. The provider fields are set once in initialize
 * and never reassigned.
 */
public final class DaggerFeedListComponent implements FeedListComponent {

    /**
     * The DoubleCheck-wrapped providers return the same instance on each get() for this component.
     * The anonymous Factory providers hold no value and delegate to AppComponent each time.
     */
    private Provider<Application> applicationProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<FeedListModel> feedListModelProvider;
    private Provider<FeedListPresenter> feedListPresenterProvider;
    /**
     * Created last from the presenter provider. Building the component alone does not instantiate
     * the presenter.
     */
    private MembersInjector<FeedListActivity> feedListActivityMembersInjector;
    private Provider<FeedListContract.Model> provideFeedListModelProvider;
    private Provider<FeedListContract.View> provideFeedListViewProvider;
    private Provider<Gson> gsonProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ServiceManager> serviceManagerProvider;

    private DaggerFeedListComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each factory captures the providers it receives when it is created. That is why the
     * AppComponent-backed providers come first, then FeedListModel, then the module's Model and
     * View, and the presenter last. Reordering would hand a null field to a factory.
     */
    private void initialize(final Builder builder) {

        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    // Keeps its own reference to AppComponent taken at creation. Each get() asks
                    // AppComponent anew and rejects null with a NullPointerException using the
                    // message below.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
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

        this.applicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Memoized: FeedListModel is constructed from its four providers on the first get(), and
        // that object is returned afterwards. No members are injected into it after construction
        // because the injector is noOp.
        this.feedListModelProvider =
                DoubleCheck.provider(
                        FeedListModel_Factory.create(
                                MembersInjectors.<FeedListModel>noOp(),
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                applicationProvider));

        // Passes the cached FeedListModel provider to the module, whose factory supplies the
        // FeedListContract.Model type used by the presenter.
        this.provideFeedListModelProvider =
                DoubleCheck.provider(
                        FeedListModule_ProvideFeedListModelFactory.create(
                                builder.feedListModule, feedListModelProvider));

        // Needs nothing but the module. Caching means the module is asked for the View at most
        // once per component.
        this.provideFeedListViewProvider =
                DoubleCheck.provider(
                        FeedListModule_ProvideFeedListViewFactory.create(builder.feedListModule));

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

        // Receives six providers: the contract Model and View plus RxErrorHandler, Application,
        // ImageLoader and AppManager. DoubleCheck builds the presenter on the first get() and
        // reuses it after that.
        this.feedListPresenterProvider =
                DoubleCheck.provider(
                        FeedListPresenter_Factory.create(
                                MembersInjectors.<FeedListPresenter>noOp(),
                                provideFeedListModelProvider,
                                provideFeedListViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        this.feedListActivityMembersInjector =
                FeedListActivity_MembersInjector.create(feedListPresenterProvider);
    }

    /**
     * Delegates to the members injector built in initialize. Two activities injected by one
     * component get the same presenter instance.
     */
    @Override
    public void inject(FeedListActivity activity) {
        feedListActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private FeedListModule feedListModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Example: calling build() after only feedListModule(m) throws IllegalStateException
         * naming AppComponent. If neither setter was called, the FeedListModule check fails first.
         */
        public FeedListComponent build() {
            if (feedListModule == null) {
                throw new IllegalStateException(FeedListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFeedListComponent(this);
        }

        /**
         * A null module is rejected here with a NullPointerException. A repeated call overwrites
         * the earlier module.
         */
        public Builder feedListModule(FeedListModule feedListModule) {
            this.feedListModule = Preconditions.checkNotNull(feedListModule);
            return this;
        }

        /**
         * A null AppComponent fails immediately. A non-null one is later captured by every
         * AppComponent-backed factory.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
