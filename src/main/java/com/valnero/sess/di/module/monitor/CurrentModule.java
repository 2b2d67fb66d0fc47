/*
 * Binds one screen's contract so Dagger can inject the View and Model together: the View is the
 * object handed to the constructor, and the Model is an injected CurrentModel exposed through its
 * interface.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.monitor.CurrentContract;
import com.valnero.sess.mvp.model.monitor.CurrentModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CurrentModule {
    private CurrentContract.View view;

    /**
     * 构建CurrentModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideCurrentView()}
     */
    public CurrentModule(CurrentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CurrentContract.View provideCurrentView() {
        return this.view;
    }

    /**
     * Hands back the injected CurrentModel typed as the contract's Model, so consumers depend only
     * on the interface.
     */
    @ActivityScope
    @Provides
    CurrentContract.Model provideCurrentModel(CurrentModel model) {
        return model;
    }
}
