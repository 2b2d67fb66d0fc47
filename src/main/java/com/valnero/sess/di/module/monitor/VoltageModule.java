/*
 * Dagger module for the voltage screen. It stores the view passed to its constructor as
 * VoltageContract.View, and it binds VoltageContract.Model to an injected VoltageModel, both under
 * ActivityScope.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.monitor.VoltageContract;
import com.valnero.sess.mvp.model.monitor.VoltageModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 电压模块的依赖注入module
 */
@dagger.Module
public class VoltageModule {
    private VoltageContract.View view;

    /**
     * 构建VoltageModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public VoltageModule(VoltageContract.View view) {
        // Nothing is checked here, so a null view is only caught when the generated view factory
        // calls get.
        this.view = view;
    }

    @ActivityScope
    @Provides
    VoltageContract.View provideVoltageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VoltageContract.Model provideVoltageModel(VoltageModel model) {
        // The model is passed through as is, which makes VoltageModel the implementation behind
        // the Model interface.
        return model;
    }
}
