/*
 * Dagger module for the policy and laws screen. It keeps the constructor's view and provides it as
 * PolicyLawsContract.View, and it binds PolicyLawsContract.Model to an injected PolicyLawsModel,
 * both under ActivityScope.
 */
package com.valnero.sess.di.module.news;

import com.valnero.sess.mvp.contract.PolicyLawsContract;
import com.valnero.sess.mvp.model.news.PolicyLawsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 政策法规模块的依赖注入module
 */
@dagger.Module
public class PolicyLawsModule {
    private PolicyLawsContract.View view;

    /**
     * 构建PolicyLawsModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public PolicyLawsModule(PolicyLawsContract.View view) {
        // The view is stored without a check, so a null is only caught by the view factory's get.
        this.view = view;
    }

    @ActivityScope
    @Provides
    PolicyLawsContract.View providePolicyLawsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PolicyLawsContract.Model providePolicyLawsModel(PolicyLawsModel model) {
        // The model passes straight through, so the Model interface is backed by PolicyLawsModel.
        return model;
    }
}
