package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.HomeContract;
import com.valnero.sess.mvp.model.home.HomeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Keeps the view passed in at construction and binds it and the injected HomeModel to the
 * HomeContract types.
 */
@dagger.Module
public class HomeModule {
    private HomeContract.View view;

    /**
     * 构建HomeModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeContract.View provideHomeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeContract.Model provideHomeModel(HomeModel model) {
        return model;
    }
}
