/*
 * Builds SettlePresenter instances for dependency injection. Each get call reads one value from
 * each of the six providers, constructs a new presenter and runs the stored MembersInjector on it
 * before returning it. Because the presenter constructor already calls setAdapter on the view, the
 * view provider must return a usable view at that moment. create just forwards its arguments to
 * the constructor.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.SettleContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettlePresenter_Factory implements Factory<SettlePresenter> {
    /**
     * Applied after construction, so it cannot affect the adapter setup that the constructor
     * already performs.
     */
    private final MembersInjector<SettlePresenter> settlePresenterMembersInjector;
    /**
     * Must supply a SettleModel, since the presenter casts the model to that class.
     */
    private final Provider<SettleContract.Model> modelProvider;
    private final Provider<SettleContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public SettlePresenter_Factory(MembersInjector<SettlePresenter> settlePresenterMembersInjector,
                                   Provider<SettleContract.Model> modelProvider,
                                   Provider<SettleContract.View> rootViewProvider,
                                   Provider<RxErrorHandler> handlerProvider,
                                   Provider<Application> applicationProvider,
                                   Provider<ImageLoader> imageLoaderProvider,
                                   Provider<AppManager> appManagerProvider) {
        this.settlePresenterMembersInjector = settlePresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SettlePresenter get() {
        // A new presenter, and so a new adapter and list, on every call. Argument order is the
        // same as the constructor's.
        return MembersInjectors.injectMembers(settlePresenterMembersInjector, new SettlePresenter(modelProvider.get(),
                rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Forwards all seven arguments unchanged in constructor order, with no null checks.
     */
    public static Factory<SettlePresenter> create(MembersInjector<SettlePresenter> settleFragmentPresenterMembersInjector,
                                                  Provider<SettleContract.Model> modelProvider,
                                                  Provider<SettleContract.View> rootViewProvider,
                                                  Provider<RxErrorHandler> handlerProvider,
                                                  Provider<Application> applicationProvider,
                                                  Provider<ImageLoader> imageLoaderProvider,
                                                  Provider<AppManager> appManagerProvider) {
        return new SettlePresenter_Factory(settleFragmentPresenterMembersInjector, modelProvider, rootViewProvider,
                handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
