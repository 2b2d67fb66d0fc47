/*
 * Sets up the PdfContract bindings. The constructor's view is returned as PdfContract.View, and
 * the graph's PdfModel is exposed as PdfContract.Model. Both are scoped with ActivityScope, so a
 * component of that scope reuses one instance of each.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.PdfContract;
import com.valnero.sess.mvp.model.home.PdfModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PdfModule {
    private PdfContract.View view;

    /**
     * 构建PdfModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public PdfModule(PdfContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PdfContract.View providePdfView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PdfContract.Model providePdfModel(PdfModel model) {
        return model;
    }
}
