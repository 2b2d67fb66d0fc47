/*
 * Dagger module that binds the ModifyDataContract.View passed to its constructor, and any
 * ModifyDataModel as the ModifyDataContract.Model. Both are marked ActivityScope, so a component
 * of that scope reuses one instance of each.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.mine.ModifyDataContract;
import com.valnero.sess.mvp.model.mine.ModifyDataModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ModifyDataModule {
    private ModifyDataContract.View view;

    /**
     * 构建ModifyDataModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public ModifyDataModule(ModifyDataContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ModifyDataContract.View provideModifyDataView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ModifyDataContract.Model provideModifyDataModel(ModifyDataModel model) {
        return model;
    }
}
