/*
 * Binds the company-selection screen's contract for Dagger: the View is the instance given to the
 * constructor and the Model is an injected SelCompanyModel exposed through its interface.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.SelCompanyContract;
import com.valnero.sess.mvp.model.monitor.SelCompanyModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SelCompanyModule {
    private SelCompanyContract.View view;

    /**
     * Stores the View implementation so provideSelCompanyView can return it; a null here surfaces
     * only when the view is requested.
     */
    public SelCompanyModule(SelCompanyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SelCompanyContract.View provideSelCompanyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SelCompanyContract.Model provideSelCompanyModel(SelCompanyModel model) {
        return model;
    }
}
