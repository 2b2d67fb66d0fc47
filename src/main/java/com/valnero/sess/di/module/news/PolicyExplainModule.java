/*
 * Dagger module for the policy explanation screen. The view passed to its constructor is stored
 * and provided as PolicyExplainContract.View, and PolicyExplainContract.Model is bound to an
 * injected PolicyExplainModel, both with ActivityScope.
 */
package com.valnero.sess.di.module.news;

import com.valnero.sess.mvp.contract.PolicyExplainContract;
import com.valnero.sess.mvp.model.news.PolicyExplainModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 政策解读模块的依赖注入module
 */
@dagger.Module
public class PolicyExplainModule {
    private PolicyExplainContract.View view;

    /**
     * 构建PolicyExplainModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public PolicyExplainModule(PolicyExplainContract.View view) {
        // No check is made here, so a null view passes through until the view factory's get
        // rejects it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    PolicyExplainContract.View providePolicyExplainView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PolicyExplainContract.Model providePolicyExplainModel(PolicyExplainModel model) {
        // Returned unchanged, so requests for the Model interface get the injected
        // PolicyExplainModel.
        return model;
    }
}
