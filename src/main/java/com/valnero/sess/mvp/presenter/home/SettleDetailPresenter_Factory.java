/*
 * Builds SettleDetailPresenter instances for dependency injection. It holds one Provider for each
 * constructor argument and a MembersInjector. Each get call pulls one value from every provider,
 * constructs a new presenter and passes it through member injection, which returns that same
 * instance. create is a static shortcut that forwards all seven arguments unchanged to the
 * constructor.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.SettleDetailContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettleDetailPresenter_Factory implements Factory<SettleDetailPresenter> {
    /**
     * Runs on each presenter only after its constructor has completed, so it cannot influence
     * anything the constructor does.
     */
    private final MembersInjector<SettleDetailPresenter> settleDetailPresenterMembersInjector;
    /**
     * The presenter casts this value to SettleDetailModel, so the provider must supply that class
     * or get fails with ClassCastException.
     */
    private final Provider<SettleDetailContract.Model> modelProvider;
    private final Provider<SettleDetailContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public SettleDetailPresenter_Factory(MembersInjector<SettleDetailPresenter> settleDetailPresenterMembersInjector,
                                         Provider<SettleDetailContract.Model> modelProvider,
                                         Provider<SettleDetailContract.View> rootViewProvider,
                                         Provider<RxErrorHandler> handlerProvider,
                                         Provider<Application> applicationProvider,
                                         Provider<ImageLoader> imageLoaderProvider,
                                         Provider<AppManager> appManagerProvider) {
        this.settleDetailPresenterMembersInjector = settleDetailPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SettleDetailPresenter get() {
        // A fresh presenter on every call. Argument order must match the constructor: model, view,
        // error handler, application, image loader, app manager.
        return MembersInjectors.injectMembers(settleDetailPresenterMembersInjector, new SettleDetailPresenter(modelProvider.get(),
                rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Only forwards to the constructor, with the first argument in the members-injector position;
     * no validation is done, so null providers surface only when get runs.
     */
    public static Factory<SettleDetailPresenter> create(MembersInjector<SettleDetailPresenter> voucherDetailShowPresenterMembersInjector,
                                                        Provider<SettleDetailContract.Model> modelProvider,
                                                        Provider<SettleDetailContract.View> rootViewProvider,
                                                        Provider<RxErrorHandler> handlerProvider,
                                                        Provider<Application> applicationProvider,
                                                        Provider<ImageLoader> imageLoaderProvider,
                                                        Provider<AppManager> appManagerProvider) {
        return new SettleDetailPresenter_Factory(voucherDetailShowPresenterMembersInjector, modelProvider, rootViewProvider,
                handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
