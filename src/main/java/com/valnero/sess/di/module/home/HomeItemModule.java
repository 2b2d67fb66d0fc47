/*
 * Binds the home-item contract for one screen. The view supplied at construction is returned as
 * is, and the model interface is satisfied by a HomeItemModel that the graph creates.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.HomeItemContract;
import com.valnero.sess.mvp.model.home.HomeItemModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HomeItemModule {
    private HomeItemContract.View view;

    /**
     * 构建HomeItemModule时,将View的实现类传进来,这样就可以提供Contact.View的实现类给其他的地方用
     *
     * @param view
     */
    public HomeItemModule(HomeItemContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeItemContract.View provideHomeItemView() {
        return this.view;
    }


    /**
     * The concrete model passes through untouched. The activity scope keeps one instance per
     * component.
     */
    @ActivityScope
    @Provides
    HomeItemContract.Model provideHomeItemModel(HomeItemModel model) {
        return model;
    }
}
