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
 * Supplies HomeModel instances for the injection graph. One members injector and four providers
 * are stored as final fields. Each get call gathers a value from every provider, constructs a new
 * model in constructor order, runs the members injector over it and returns it. Two calls always
 * give two different objects.
 */
public final class HomeModel_Factory implements Factory<HomeModel> {
    /**
     * Applied only after the constructor returns, so members it injects may rely on the
     * constructor-set fields.
     */
    private final MembersInjector<HomeModel> homeModelMembersInjector;

    private final Provider<ServiceManager> serviceManagerProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public HomeModel_Factory(
            MembersInjector<HomeModel> homeModelMembersInjector,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.homeModelMembersInjector = homeModelMembersInjector;
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public HomeModel get() {
        // The providers are consulted in constructor-parameter order, and a failure in any of them
        // means no HomeModel is ever created. Reusing a single model per activity has to be
        // handled by scoping outside this method.
        return MembersInjectors.injectMembers(
                homeModelMembersInjector,
                new HomeModel(
                        serviceManagerProvider.get(),
                        cacheManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Nothing more than a call to the constructor, so both routes give equivalent factories.
     */
    public static Factory<HomeModel> create(
            MembersInjector<HomeModel> homeModelMembersInjector,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new HomeModel_Factory(
                homeModelMembersInjector,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
