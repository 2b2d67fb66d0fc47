/*
 * Binds the company-info contract for one screen. The view passed to the constructor is returned
 * unchanged, and the model interface is served by a CompanyInfoModel that the graph builds.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.CompanyInfoContract;
import com.valnero.sess.mvp.model.CompanyInfoModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CompanyInfoModule {
    private CompanyInfoContract.View view;

    /**
     * 构建CompanyInfoModule时,将View的实现类传进来,这样就可以提供Contact.View的实现类给其他的地方用
     *
     * @param view
     */
    public CompanyInfoModule(CompanyInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CompanyInfoContract.View provideCompanyInfoView() {
        return this.view;
    }


    /**
     * Exposes the injected concrete model under its contract interface. Because the binding is
     * scoped, the component holding this module reuses one instance.
     */
    @ActivityScope
    @Provides
    CompanyInfoContract.Model provideCompanyInfoModel(CompanyInfoModel model) {
        return model;
    }
}
