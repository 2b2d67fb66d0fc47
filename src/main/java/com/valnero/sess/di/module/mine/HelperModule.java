/*
 * Dagger module that hands a component two things, both under ActivityScope: the
 * HelperContract.View given at construction, and a HelperModel exposed as the
 * HelperContract.Model.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.HelperContract;
import com.valnero.sess.mvp.model.mine.HelperModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HelperModule {
    /**
     * Set once by the constructor and returned as is, so a null here makes
     * HelperModule_ProvideHelperViewFactory.get throw.
     */
    private HelperContract.View view;

    /**
     * 构建HelperModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public HelperModule(HelperContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HelperContract.View provideHelperView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    HelperContract.Model provideHelperModel(HelperModel model) {
        return model;
    }
}
