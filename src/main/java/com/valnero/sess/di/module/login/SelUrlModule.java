/*
 * Binds the SelUrl screen's view and model for Dagger at ActivityScope, handing out the
 * constructor's view and the injected SelUrlModel as SelUrlContract.Model.
 */
package com.valnero.sess.di.module.login;

import com.valnero.sess.mvp.contract.login.SelUrlContract;
import com.valnero.sess.mvp.model.login.SelUrlModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SelUrlModule {

    /**
     * Returned as is by provideSelUrlView, so a null here reaches the view factory's null check.
     */
    private SelUrlContract.View view;

    /**
     * 构建 SelUrlModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public SelUrlModule(SelUrlContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SelUrlContract.View provideSelUrlView() {
        return view;
    }

    @ActivityScope
    @Provides
    SelUrlContract.Model provideSelUrlModel(SelUrlModel model) {
        return model;
    }
}
