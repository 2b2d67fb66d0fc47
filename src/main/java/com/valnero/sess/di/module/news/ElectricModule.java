/*
 * Dagger module for the Electric news screen. The constructor's view is kept and provided as
 * ElectricContract.View, and ElectricContract.Model resolves to an injected ElectricModel, both
 * under ActivityScope.
 */
package com.valnero.sess.di.module.news;

import com.valnero.sess.mvp.contract.ElectricContract;
import com.valnero.sess.mvp.model.news.ElectricModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 资讯 -- Electric模块的依赖注入module
 */
@dagger.Module
public class ElectricModule {
    private ElectricContract.View view;

    /**
     * 构建ElectricModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ElectricModule(ElectricContract.View view) {
        // The view is not validated here, so a null is first rejected by the view factory's get.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ElectricContract.View provideElectricView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ElectricContract.Model provideElectricModel(ElectricModel model) {
        // The model is returned untouched, so the Model interface is served by ElectricModel.
        return model;
    }
}
