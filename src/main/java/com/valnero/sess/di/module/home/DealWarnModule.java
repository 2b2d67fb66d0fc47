/*
 * Binds the deal-warn contract for one screen. The constructor stores the view, which is handed
 * back unchanged, and the model interface is backed by a DealWarnModel that the graph constructs.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.DealWarnContract;
import com.valnero.sess.mvp.model.home.DealWarnModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DealWarnModule {
    private DealWarnContract.View view;

    /**
     * 构建DealWarnModule时,将View的实现类传进来,这样就可以提供Contact.View的实现类给其他的地方用
     *
     * @param view
     */
    public DealWarnModule(DealWarnContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DealWarnContract.View provideDealWarnView() {
        return this.view;
    }


    /**
     * Both bindings are activity scoped, so the owning component hands out one shared model.
     */
    @ActivityScope
    @Provides
    DealWarnContract.Model provideDealWarnModel(DealWarnModel model) {
        return model;
    }
}
