package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.SettingContract;
import com.valnero.sess.mvp.model.mine.SettingModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Keeps the view passed in at construction and binds it and the injected SettingModel to the
 * SettingContract types.
 */
@dagger.Module
public class SettingModule {
    private SettingContract.View view;

    /**
     * 构建SettingModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public SettingModule(SettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettingContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SettingContract.Model provideSettingModel(SettingModel model) {
        return model;
    }
}
