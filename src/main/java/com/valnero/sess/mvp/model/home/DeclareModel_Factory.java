/*
 * Creates DeclareModel instances on demand for the injection graph. It stores a members injector
 * and four providers, all final and set once in the constructor. On each get it pulls one value
 * from each provider, constructs a fresh model, runs the members injector over it and hands it
 * back. Nothing is cached between calls.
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

public final class DeclareModel_Factory implements Factory<DeclareModel> {
    /**
     * Runs on every freshly constructed model, after the constructor, to complete any injection
     * beyond the constructor arguments.
     */
    private final MembersInjector<DeclareModel> declareModelMembersInjector;

    private final Provider<ServiceManager> serviceManagerProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public DeclareModel_Factory(
            MembersInjector<DeclareModel> declareModelMembersInjector,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.declareModelMembersInjector = declareModelMembersInjector;
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DeclareModel get() {
        // The provider values are evaluated left to right in constructor-parameter order, so if
        // one provider throws, the model is never created. For example, if the Gson provider
        // fails, no DeclareModel object is built.
        return MembersInjectors.injectMembers(
                declareModelMembersInjector,
                new DeclareModel(
                        serviceManagerProvider.get(),
                        cacheManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Only forwards its arguments to the constructor, so the factory it returns behaves the same
     * as one built with new.
     */
    public static Factory<DeclareModel> create(
            MembersInjector<DeclareModel> declareModelMembersInjector,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new DeclareModel_Factory(
                declareModelMembersInjector,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
