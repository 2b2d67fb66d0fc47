/*
 * Binds the FeedList screen's view and model for Dagger at ActivityScope: the view given to the
 * constructor is returned unchanged, and the injected FeedListModel is exposed as
 * FeedListContract.Model.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.mine.FeedListContract;
import com.valnero.sess.mvp.model.mine.FeedListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 描述:     意见反馈列表
 */
@dagger.Module
public class FeedListModule {
    /**
     * provideFeedListView returns this field as is, so a null only fails at the view factory's
     * null check.
     */
    private FeedListContract.View view;

    /**
     * 构建 FeedListModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public FeedListModule(FeedListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedListContract.View provideFeedListView() {
        return view;
    }

    @ActivityScope
    @Provides
    FeedListContract.Model provideFeedListModel(FeedListModel model) {
        return model;
    }
}
