/*
 * Binds the WarnMsg screen's view and model for Dagger at ActivityScope: the view given to the
 * constructor is returned unchanged, and the injected WarnMsgModel is exposed as
 * WarnMsgContract.Model.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.WarnMsgContract;
import com.valnero.sess.mvp.model.home.WarnMsgModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 描述:     预警
 */
@dagger.Module
public class WarnMsgModule {
    private WarnMsgContract.View view;

    /**
     * 构建 WarnMsgModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public WarnMsgModule(WarnMsgContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WarnMsgContract.View provideWarnMsgView() {
        return view;
    }

    @ActivityScope
    @Provides
    WarnMsgContract.Model provideWarnMsgModel(WarnMsgModel model) {
        return model;
    }

}
