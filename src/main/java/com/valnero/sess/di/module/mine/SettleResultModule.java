/*
 * Dagger module that supplies, each scoped with ActivityScope, the SettleResultContract.View
 * passed to its constructor and a SettleResultModel as the SettleResultContract.Model.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.mine.SettleResultContract;
import com.valnero.sess.mvp.model.mine.SettleResultModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SettleResultModule {
    /**
     * Held from construction and returned unchanged by provideSettleResultView; the module never
     * checks it for null.
     */
    private SettleResultContract.View view;

    /**
     * 构建SettleResultModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public SettleResultModule(SettleResultContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettleResultContract.View provideSettleResultView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SettleResultContract.Model provideSettleResultModel(SettleResultModel model) {
        return model;
    }
}
