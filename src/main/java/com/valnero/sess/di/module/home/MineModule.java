/*
 * Wires the MineContract types into the dependency graph. The view captured by the constructor is
 * served as MineContract.View, and the graph's MineModel is exposed as MineContract.Model. Both
 * are ActivityScope bindings, reused within a component of that scope.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.MineContract;
import com.valnero.sess.mvp.model.home.MineModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MineModule {
    private MineContract.View view;

    /**
     * 构建MineModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public MineModule(MineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MineContract.View provideMineView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MineContract.Model provideMineModel(MineModel model) {
        return model;
    }
}
