/*
 * Binds the MeContract types into the dependency graph. The view passed to the constructor is
 * returned as MeContract.View, and whatever MeModel the graph builds is exposed as
 * MeContract.Model. Both are ActivityScope bindings, so a component of that scope reuses one
 * instance of each.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.MeContract;
import com.valnero.sess.mvp.model.home.MeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MeModule {
    private MeContract.View view;

    /**
     * 构建MeModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public MeModule(MeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MeContract.View provideMeView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MeContract.Model provideMeModel(MeModel model) {
        return model;
    }
}
