/*
 * Binds the DeclareRecord screen's view and model for Dagger at ActivityScope: the view passed to
 * the constructor is handed out unchanged, and the injected DeclareRecordModel is exposed as
 * DeclareRecordContract.Model.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.mine.DeclareRecordContract;
import com.valnero.sess.mvp.model.mine.DeclareRecordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 描述:     申请记录
 */
@dagger.Module
public class DeclareRecordModule {
    /**
     * Returned as is by provideDeclareRecordView, so a null here makes the view factory's get()
     * throw NullPointerException.
     */
    private DeclareRecordContract.View view;

    /**
     * 构建 DeclareRecordModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public DeclareRecordModule(DeclareRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DeclareRecordContract.View provideDeclareRecordView() {
        return view;
    }

    @ActivityScope
    @Provides
    DeclareRecordContract.Model provideDeclareRecordModel(DeclareRecordModel model) {
        return model;
    }


}
