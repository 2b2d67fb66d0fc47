/*
 * Builds PhotoViewPresenter instances for dependency injection. It keeps one Provider for each
 * constructor argument plus a MembersInjector. Each get call reads every provider once, constructs
 * a new presenter and then runs member injection on that instance before returning it. The static
 * create method only forwards its arguments to the constructor, so both ways of obtaining the
 * factory produce identical behaviour.
 */
package com.valnero.sess.mvp.presenter.home;

import android.app.Application;

import com.valnero.sess.mvp.contract.PhotoViewContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhotoViewPresenter_Factory implements Factory<PhotoViewPresenter> {
    /**
     * Applied in get to each freshly built presenter, so any field or method injection it performs
     * happens only after the presenter constructor has finished.
     */
    private final MembersInjector<PhotoViewPresenter> photoViewPresenterMembersInjector;
    /**
     * Its value reaches the presenter typed as the contract Model, but the presenter casts it to
     * PhotoViewModel, so this provider must supply that class.
     */
    private final Provider<PhotoViewContract.Model> modelProvider;
    private final Provider<PhotoViewContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public PhotoViewPresenter_Factory(MembersInjector<PhotoViewPresenter> photoViewPresenterMembersInjector,
                                      Provider<PhotoViewContract.Model> modelProvider,
                                      Provider<PhotoViewContract.View> rootViewProvider,
                                      Provider<RxErrorHandler> handlerProvider,
                                      Provider<Application> applicationProvider,
                                      Provider<ImageLoader> imageLoaderProvider,
                                      Provider<AppManager> appManagerProvider) {
        this.photoViewPresenterMembersInjector = photoViewPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public PhotoViewPresenter get() {
        // A new presenter is created on every call; nothing here caches it. Arguments follow the
        // constructor's order: model, view, error handler, application, image loader, app manager.
        return MembersInjectors.injectMembers(photoViewPresenterMembersInjector, new PhotoViewPresenter(
                modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
                applicationProvider.get(),imageLoaderProvider.get(),appManagerProvider.get()));
    }

    /**
     * Parameter order is the same as the constructor's, and each argument is stored as given with
     * no null checks, so a null provider only fails later, when get calls it.
     */
    public static Factory<PhotoViewPresenter> create(MembersInjector<PhotoViewPresenter> photoViewPresenterMembersInjector,
                                                                         Provider<PhotoViewContract.Model> modelProvider,
                                                                         Provider<PhotoViewContract.View> rootViewProvider,
                                                                         Provider<RxErrorHandler> handlerProvider,
                                                                         Provider<Application> applicationProvider,
                                                                         Provider<ImageLoader> imageLoaderProvider,
                                                                         Provider<AppManager> appManagerProvider) {
        return new PhotoViewPresenter_Factory(
                photoViewPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider,applicationProvider
                ,imageLoaderProvider,appManagerProvider);
    }
}
