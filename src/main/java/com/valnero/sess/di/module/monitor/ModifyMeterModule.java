/*
 * Binds the meter-editing screen's contract for Dagger: the View comes from the constructor and
 * the Model is an injected ModifyMeterModel exposed through its interface.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.ModifyMeterContract;
import com.valnero.sess.mvp.model.monitor.ModifyMeterModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ModifyMeterModule {
    private ModifyMeterContract.View view;

    /**
     * 构建ModifyMeterModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideModifyMeterView()}
     */
    public ModifyMeterModule(ModifyMeterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ModifyMeterContract.View provideModifyMeterView() {
        return this.view;
    }

    /**
     * Hands back the injected ModifyMeterModel typed as the contract's Model, so callers see only
     * the interface and not the concrete class.
     */
    @ActivityScope
    @Provides
    ModifyMeterContract.Model provideModifyMeterModel(ModifyMeterModel model) {
        return model;
    }
}
