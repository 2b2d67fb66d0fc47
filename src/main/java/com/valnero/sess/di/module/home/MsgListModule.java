/*
 * Binds the MsgListContract types into the graph. The view handed in through the constructor is
 * returned as MsgListContract.View, and the MsgListModel the graph builds is bound as
 * MsgListContract.Model. Each binding is held once by a component carrying ActivityScope.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.MsgListContract;
import com.valnero.sess.mvp.model.home.MsgListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MsgListModule {
    private MsgListContract.View view;

    /**
     * 构建MsgListModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public MsgListModule(MsgListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MsgListContract.View provideMsgListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MsgListContract.Model provideMsgListModel(MsgListModel model) {
        return model;
    }

}
