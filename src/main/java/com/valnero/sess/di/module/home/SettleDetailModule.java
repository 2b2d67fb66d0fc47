/*
 * Declares the SettleDetailContract bindings. The view passed to the constructor is served as
 * SettleDetailContract.View, and whatever SettleDetailModel the graph creates is exposed as
 * SettleDetailContract.Model. Each binding is held once by a component carrying ActivityScope.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.SettleDetailContract;
import com.valnero.sess.mvp.model.home.SettleDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SettleDetailModule {
    private SettleDetailContract.View view;

    /**
     * 构建SettleDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public SettleDetailModule(SettleDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettleDetailContract.View provideSettleDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SettleDetailContract.Model provideSettleDetailModel(SettleDetailModel model) {
        return model;
    }
}
