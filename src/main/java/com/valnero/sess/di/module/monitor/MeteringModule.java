/*
 * Binds the metering screen's contract for Dagger: the View is the instance given to the
 * constructor and the Model is an injected MeteringModel exposed through its interface.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.MeteringContract;
import com.valnero.sess.mvp.model.monitor.MeteringModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MeteringModule {
    private MeteringContract.View view;

    /**
     * 构建MeteringModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideMeteringView()}
     */
    public MeteringModule(MeteringContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MeteringContract.View provideMeteringView() {
        return this.view;
    }

    /**
     * Returns the injected MeteringModel unchanged, typed as the contract's Model so consumers
     * depend only on the interface.
     */
    @ActivityScope
    @Provides
    MeteringContract.Model provideMeteringModel(MeteringModel model) {
        return model;
    }
}
