/*
 * Binds the Settle screen's view and model for Dagger at ActivityScope, returning the view given
 * to the constructor and exposing the injected SettleModel as SettleContract.Model.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.SettleContract;
import com.valnero.sess.mvp.model.home.SettleModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 描述:     初始化结算
 */
@dagger.Module
public class SettleModule {
    /**
     * A null view stored here makes the view factory's get() throw NullPointerException when the
     * view is requested.
     */
    private SettleContract.View view;

    /**
     * 构建 SettleModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public SettleModule(SettleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettleContract.View provideSettleView() {
        return view;
    }

    @ActivityScope
    @Provides
    SettleContract.Model provideSettleModel(SettleModel model) {
        return model;
    }

}
