/*
 * Builds each of the three Retrofit service interfaces from the one Retrofit that Dagger injects,
 * so they share its base URL, client and converters.
 */
package com.valnero.sess.di.module;

import com.valnero.sess.mvp.model.api.service.CommonService;
import com.valnero.sess.mvp.model.api.service.DownloadService;
import com.valnero.sess.mvp.model.api.service.UserService;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * The Retrofit services, all made by the one shared Retrofit.
 */
@Module
public class ServiceModule {

    /**
     * Singleton scope lets the component keep the first proxy, so retrofit.create runs once per
     * service rather than on every injection.
     */
    @Singleton
    @Provides
    CommonService provideCommonService(Retrofit retrofit) {
        return retrofit.create(CommonService.class);
    }

    @Singleton
    @Provides
    UserService provideUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    @Singleton
    @Provides
    DownloadService provideDownloadService(Retrofit retrofit) {
        return retrofit.create(DownloadService.class);
    }
}
