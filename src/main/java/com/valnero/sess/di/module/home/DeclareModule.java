/*
 * Binds the declare contract for one screen. The view given to the constructor is returned as is,
 * and the model interface resolves to a DeclareModel supplied by the graph.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.DeclareContract;
import com.valnero.sess.mvp.model.home.DeclareModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DeclareModule {
    private DeclareContract.View view;

    /**
     * 构建DeclareModule时,将View的实现类传进来,这样就可以提供Contact.View的实现类给其他的地方用
     *
     * @param view
     */
    public DeclareModule(DeclareContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DeclareContract.View provideDeclareView() {
        return this.view;
    }


    /**
     * The concrete model is passed through unchanged. The scope keeps one instance per component.
     */
    @ActivityScope
    @Provides
    DeclareContract.Model provideDeclareModel(DeclareModel model) {
        return model;
    }
}
