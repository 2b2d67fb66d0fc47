/*
 * Binds the electric-upload contract for one screen. The constructor keeps the view, which the
 * view binding returns unchanged, and the model binding forwards an ElectricUploadModel built by
 * the graph.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.ElectricUploadContract;
import com.valnero.sess.mvp.model.home.ElectricUploadModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ElectricUploadModule {
    private ElectricUploadContract.View view;

    /**
     * 构建ElectricUploadModule时,将View的实现类传进来,这样就可以提供Contact.View的实现类给其他的地方用
     *
     * @param view
     */
    public ElectricUploadModule(ElectricUploadContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ElectricUploadContract.View provideElectricUploadView() {
        return this.view;
    }


    /**
     * Only the interface type is exposed to consumers. The concrete model arrives through
     * injection and is cached by the activity scope.
     */
    @ActivityScope
    @Provides
    ElectricUploadContract.Model provideElectricUploadModel(ElectricUploadModel model) {
        return model;
    }
}
