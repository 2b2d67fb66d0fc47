/*
 * Dagger module for the news detail screen. It holds the view given at construction and provides
 * it as NewsDatailContract.View, and it binds NewsDatailContract.Model to an injected
 * NewsDatailModel, both ActivityScope.
 */
package com.valnero.sess.di.module.news;

import com.valnero.sess.mvp.contract.NewsDatailContract;
import com.valnero.sess.mvp.model.news.NewsDatailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 资讯 -- 详情 模块的依赖注入module
 */
@dagger.Module
public class NewsDatailModule {
    private NewsDatailContract.View view;

    /**
     * 构建NewsDatailModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public NewsDatailModule(NewsDatailContract.View view) {
        // A null view is accepted here and only fails when the view factory's get checks the
        // result.
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewsDatailContract.View provideNewsDatailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NewsDatailContract.Model provideNewsDatailModel(NewsDatailModel model) {
        // The argument comes back as is, so the Model interface maps to NewsDatailModel.
        return model;
    }
}
