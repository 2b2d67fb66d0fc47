/*
 * Dagger module that binds, both under ActivityScope, the ModifyPwdContract.View given to its
 * constructor and a ModifyPwdModel as the ModifyPwdContract.Model.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.ModifyPwdContract;
import com.valnero.sess.mvp.model.mine.ModifyPwdModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ModifyPwdModule {
    private ModifyPwdContract.View view;

    /**
     * 构建ModifyPwdModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public ModifyPwdModule(ModifyPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ModifyPwdContract.View provideMotifyPwdView() {
        return this.view;
    }


    /**
     * Returns the injected ModifyPwdModel as is, exposing it under the contract type.
     */
    @ActivityScope
    @Provides
    ModifyPwdContract.Model provideMotifyPwdModel(ModifyPwdModel model) {
        return model;
    }
}
