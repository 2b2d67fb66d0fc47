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
 * Provides JobPlanModel objects for dependency injection. It keeps a members injector and a
 * provider for each of the four constructor arguments, all set once. On each get it asks each
 * provider for a value, builds a fresh model from them, applies the injector and returns it. No
 * model is retained between calls.
 */
public final class JobPlanModel_Factory implements Factory<JobPlanModel> {
    /**
     * Runs on every new model after construction, for any injection the class asks for beyond its
     * constructor parameters.
     */
    private final MembersInjector<JobPlanModel> jobPlanModelMembersInjector;

    private final Provider<ServiceManager> serviceManagerProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public JobPlanModel_Factory(
            MembersInjector<JobPlanModel> jobPlanModelMembersInjector,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.jobPlanModelMembersInjector = jobPlanModelMembersInjector;
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public JobPlanModel get() {
        // Provider values are evaluated left to right to match the constructor's parameter list.
        // If one provider throws, for example the cache manager provider, the constructor is never
        // reached and nothing is returned.
        return MembersInjectors.injectMembers(
                jobPlanModelMembersInjector,
                new JobPlanModel(
                        serviceManagerProvider.get(),
                        cacheManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Just delegates to the constructor, so it yields the same kind of factory as direct
     * construction.
     */
    public static Factory<JobPlanModel> create(
            MembersInjector<JobPlanModel> jobPlanModelMembersInjector,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new JobPlanModel_Factory(
                jobPlanModelMembersInjector,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
