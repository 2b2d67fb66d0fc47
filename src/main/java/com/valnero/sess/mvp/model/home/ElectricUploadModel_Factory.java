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
 * Produces ElectricUploadModel objects for the injector. A members injector and four providers are
 * captured once and kept for the factory's lifetime. Every get call requests a value from each
 * provider, constructs a new model in constructor-argument order, passes that model through the
 * members injector and returns it. No previously built model is reused.
 */
public final class ElectricUploadModel_Factory implements Factory<ElectricUploadModel> {
    /**
     * Applied after construction, so any injection it performs finds the service manager, cache
     * manager, Gson and Application already assigned.
     */
    private final MembersInjector<ElectricUploadModel> electricUploadModelMembersInjector;

    private final Provider<ServiceManager> serviceManagerProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ElectricUploadModel_Factory(
            MembersInjector<ElectricUploadModel> electricUploadModelMembersInjector,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.electricUploadModelMembersInjector = electricUploadModelMembersInjector;
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ElectricUploadModel get() {
        // Each call yields a new instance, so any sharing of one model within an activity has to
        // come from scoping applied outside this method. The provider order must match the
        // constructor parameters exactly.
        return MembersInjectors.injectMembers(
                electricUploadModelMembersInjector,
                new ElectricUploadModel(
                        serviceManagerProvider.get(),
                        cacheManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Wraps the constructor and nothing more, so either way of building the factory produces
     * equivalent objects.
     */
    public static Factory<ElectricUploadModel> create(
            MembersInjector<ElectricUploadModel> electricUploadModelMembersInjector,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ElectricUploadModel_Factory(
                electricUploadModelMembersInjector,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
