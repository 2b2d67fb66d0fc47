/*
 * Supplies DealWarnModel objects for dependency injection. The factory keeps one provider for each
 * constructor argument plus a members injector. Each get call asks every provider for a value,
 * builds a new model from those values, applies the injector to it and returns it. No built model
 * is kept, so two calls to get yield two distinct instances.
 */
package com.valnero.sess.mvp.model.home;

import android.app.Application;

import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealWarnModel_Factory implements Factory<DealWarnModel> {
    /**
     * Applied to each new model only after its constructor has finished, so any member injection
     * sees constructor fields already set.
     */
    private final MembersInjector<DealWarnModel> dealWarnModelMembersInjector;

    private final Provider<ServiceManager> serviceManagerProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public DealWarnModel_Factory(
            MembersInjector<DealWarnModel> dealWarnModelMembersInjector,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.dealWarnModelMembersInjector = dealWarnModelMembersInjector;
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DealWarnModel get() {
        // Java evaluates the provider calls left to right before the constructor runs, so a
        // provider that throws stops the build before any model exists. The provider order must
        // follow the constructor's parameter list: service manager, cache manager, Gson,
        // Application.
        return MembersInjectors.injectMembers(
                dealWarnModelMembersInjector,
                new DealWarnModel(
                        serviceManagerProvider.get(),
                        cacheManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Does nothing beyond calling the constructor, so building the factory through this method or
     * directly gives the same result.
     */
    public static Factory<DealWarnModel> create(
            MembersInjector<DealWarnModel> dealWarnModelMembersInjector,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new DealWarnModel_Factory(
                dealWarnModelMembersInjector,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
