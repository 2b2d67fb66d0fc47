/*
 * Dagger module for the statistics screen. It stores the view given to its constructor and hands
 * it out as StatisticContract.View, and it binds StatisticContract.Model to an injected
 * StatisticModel, both marked ActivityScope.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.StatisticContract;
import com.valnero.sess.mvp.model.monitor.StatisticModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 统计模块的依赖注入module
 */
@dagger.Module
public class StatisticModule {
    private StatisticContract.View view;

    /**
     * 构建StatisticModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public StatisticModule(StatisticContract.View view) {
        // The view is not checked here, so a null passes through and is only rejected in the view
        // factory's get.
        this.view = view;
    }

    @ActivityScope
    @Provides
    StatisticContract.View provideStatisticView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StatisticContract.Model provideStatisticModel(StatisticModel model) {
        // The argument is returned unchanged, so a request for the Model interface receives the
        // injected StatisticModel.
        return model;
    }
}
