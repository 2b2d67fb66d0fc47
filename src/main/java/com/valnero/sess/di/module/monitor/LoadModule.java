/*
 * Binds the load screen's contract for Dagger: the View comes from the constructor argument and
 * the Model is an injected LoadModel exposed through its interface.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.monitor.LoadContract;
import com.valnero.sess.mvp.model.monitor.LoadModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LoadModule {
    private LoadContract.View view;

    /**
     * 构建LoadModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideLoadView()}
     */
    public LoadModule(LoadContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoadContract.View provideLoadView() {
        return this.view;
    }

    /**
     * Passes the injected LoadModel straight through as the contract's Model interface.
     */
    @ActivityScope
    @Provides
    LoadContract.Model provideLoadModel(LoadModel model) {
        return model;
    }
}
