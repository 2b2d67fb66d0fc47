/*
 * Binds the CompanyMsg screen's view and model for Dagger at ActivityScope: the view passed to the
 * constructor is returned unchanged, and the injected CompanyMsgModel is exposed as
 * CompanyMsgContract.Model.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.mine.CompanyMsgContract;
import com.valnero.sess.mvp.model.mine.CompanyMsgModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 描述:     公司信息
 */
@dagger.Module
public class CompanyMsgModule {
    /**
     * A null view stored here surfaces as NullPointerException from the view factory's get().
     */
    private CompanyMsgContract.View view;

    /**
     * 构建 CompanyMsgModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public CompanyMsgModule(CompanyMsgContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CompanyMsgContract.View provideCompanyMsgView() {
        return view;
    }

    @ActivityScope
    @Provides
    CompanyMsgContract.Model provideCompanyMsgModel(CompanyMsgModel model) {
        return model;
    }

}
