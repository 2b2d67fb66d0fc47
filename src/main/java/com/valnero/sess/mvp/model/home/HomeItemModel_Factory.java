package com.valnero.sess.mvp.model.home;

import android.app.Application;

import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds HomeItemModel objects for dependency injection. It keeps a members injector and one
 * provider per constructor argument, all assigned once. On get it draws a value from each
 * provider, creates a new model with them, applies the members injector and returns the result.
 * Nothing is cached, so every call returns a distinct object.
 */
public final class HomeItemModel_Factory implements Factory<HomeItemModel> {
    /**
     * Used on each newly constructed model, after the constructor, for any injection the class
     * requests beyond its constructor.
     */
    private final MembersInjector<HomeItemModel> homeItemModelMembersInjector;

    private final Provider<ServiceManager> serviceManagerProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public HomeItemModel_Factory(
            MembersInjector<HomeItemModel> homeItemModelMembersInjector,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.homeItemModelMembersInjector = homeItemModelMembersInjector;
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public HomeItemModel get() {
        // The arguments are fetched left to right in constructor order, so an exception from any
        // provider aborts the call before the model is constructed. For example, if the
        // Application provider fails, no model is returned.
        return MembersInjectors.injectMembers(
                homeItemModelMembersInjector,
                new HomeItemModel(
                        serviceManagerProvider.get(),
                        cacheManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Only calls the constructor, so the returned factory is the same as one created directly.
     */
    public static Factory<HomeItemModel> create(
            MembersInjector<HomeItemModel> homeItemModelMembersInjector,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new HomeItemModel_Factory(
                homeItemModelMembersInjector,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
