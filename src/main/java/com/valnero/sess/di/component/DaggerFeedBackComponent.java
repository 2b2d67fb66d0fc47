/*
 * Builds the object graph for FeedBackActivity. Builder collects a FeedBackModule and an
 * AppComponent, build() checks that both are present, and the private constructor hands the
 * builder to initialize, which wires one provider per dependency. The application-wide services
 * are fetched from AppComponent on every request. The model, the module's contract model and view,
 * and the presenter are each cached once per component instance. inject then feeds the presenter
 * provider into the activity.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.mine.FeedBackModule;
import com.valnero.sess.di.module.mine.FeedBackModule_ProvideFeedBackModelFactory;
import com.valnero.sess.di.module.mine.FeedBackModule_ProvideFeedBackViewFactory;
import com.valnero.sess.mvp.contract.FeedBackContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.mine.FeedBackModel;
import com.valnero.sess.mvp.model.mine.FeedBackModel_Factory;
import com.valnero.sess.mvp.presenter.mine.FeedBackPresenter;
import com.valnero.sess.mvp.presenter.mine.FeedBackPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.mine.FeedBackActivity;
import com.valnero.sess.mvp.ui.activity.mine.FeedBackActivity_MembersInjector;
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
 * The constructor is private, so instances come only from Builder.build(). Every field is assigned
 * once in initialize and is only read afterwards.
 */
public final class DaggerFeedBackComponent implements FeedBackComponent {

    /**
     * Providers wrapped in DoubleCheck (the model, the contract model and view, and the presenter)
     * return one object per component. The anonymous Factory providers keep no value and ask
     * AppComponent again on every get().
     */
    private Provider<Application> applicationProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<FeedBackModel> feedBackModelProvider;
    private Provider<FeedBackPresenter> feedBackPresenterProvider;
    /**
     * Holds the presenter provider rather than a presenter. Creating the component therefore
     * builds no presenter, and activities injected through one component share the cached
     * presenter.
     */
    private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;
    private Provider<FeedBackContract.Model> provideFeedBackModelProvider;
    private Provider<FeedBackContract.View> provideFeedBackViewProvider;
    private Provider<Gson> gsonProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ServiceManager> serviceManagerProvider;

    private DaggerFeedBackComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Order matters because each provider is handed to later factories at the moment they are
     * created. The four AppComponent-backed providers must exist before the model, the model
     * before the module's model provider, and all six presenter inputs before the presenter.
     * Swapping steps would pass a still-null field.
     */
    private void initialize(final Builder builder) {

        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    // Copies the AppComponent reference when the factory is created, so it no
                    // longer needs the builder. Each get() calls AppComponent again, and
                    // checkNotNull turns a null answer into a NullPointerException carrying this
                    // message.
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

        // The first get() builds FeedBackModel from the four providers, and later calls return
        // that same instance. The noOp injector means no fields of the model are injected after
        // construction.
        this.feedBackModelProvider =
                DoubleCheck.provider(
                        FeedBackModel_Factory.create(
                                MembersInjectors.<FeedBackModel>noOp(),
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                applicationProvider));

        // The module's factory receives the cached FeedBackModel provider and yields the
        // contract's Model type that the presenter asks for.
        this.provideFeedBackModelProvider =
                DoubleCheck.provider(
                        FeedBackModule_ProvideFeedBackModelFactory.create(
                                builder.feedBackModule, feedBackModelProvider));

        // The view depends only on the module, and DoubleCheck ensures the module is asked for it
        // at most once per component.
        this.provideFeedBackViewProvider =
                DoubleCheck.provider(
                        FeedBackModule_ProvideFeedBackViewFactory.create(builder.feedBackModule));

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

        // Built lazily on its first get() and then cached. Its inputs are the contract model and
        // view plus the RxErrorHandler, Application, ImageLoader and AppManager providers.
        this.feedBackPresenterProvider =
                DoubleCheck.provider(
                        FeedBackPresenter_Factory.create(
                                MembersInjectors.<FeedBackPresenter>noOp(),
                                provideFeedBackModelProvider,
                                provideFeedBackViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        this.feedBackActivityMembersInjector =
                FeedBackActivity_MembersInjector.create(feedBackPresenterProvider);
    }

    /**
     * Fills the activity through the members injector. Injecting a second activity with the same
     * component reuses the cached presenter.
     */
    @Override
    public void inject(FeedBackActivity activity) {
        feedBackActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private FeedBackModule feedBackModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Example: builder().appComponent(c).build() without a module throws IllegalStateException
         * naming FeedBackModule. The module is checked first, so when both are missing the message
         * names the module.
         */
        public FeedBackComponent build() {
            if (feedBackModule == null) {
                throw new IllegalStateException(FeedBackModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFeedBackComponent(this);
        }

        /**
         * checkNotNull makes a null argument fail here with a NullPointerException, not later in
         * build(). Calling a setter again replaces the earlier value.
         */
        public Builder feedBackModule(FeedBackModule feedBackModule) {
            this.feedBackModule = Preconditions.checkNotNull(feedBackModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
