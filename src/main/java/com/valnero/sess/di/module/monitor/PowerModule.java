/*
 * Binds the power screen's contract for Dagger: the View comes from the constructor argument and
 * the Model is an injected PowerModel exposed through its interface.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.monitor.PowerContract;
import com.valnero.sess.mvp.model.monitor.PowerModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PowerModule {
    private PowerContract.View view;

    /**
     * 构建PowerModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #providePowerView()}
     */
    public PowerModule(PowerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PowerContract.View providePowerView() {
        return this.view;
    }

    /**
     * Returns the injected PowerModel unchanged, typed as the contract's Model interface.
     */
    @ActivityScope
    @Provides
    PowerContract.Model providePowerModel(PowerModel model) {
        return model;
    }
}
