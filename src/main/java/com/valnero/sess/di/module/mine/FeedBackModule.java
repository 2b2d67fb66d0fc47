/*
 * Binds the FeedBack screen's view and model for Dagger at ActivityScope, returning the view given
 * to the constructor and exposing the injected FeedBackModel as FeedBackContract.Model.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.FeedBackContract;
import com.valnero.sess.mvp.model.mine.FeedBackModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 描述:     意见反馈
 */
@dagger.Module
public class FeedBackModule {
    /**
     * A null view stored here surfaces as NullPointerException from the view factory's get().
     */
    private FeedBackContract.View view;

    /**
     * 构建 FeedBackModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     *
     * @param view
     */
    public FeedBackModule(FeedBackContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedBackContract.View provideFeedBackView() {
        return view;
    }

    @ActivityScope
    @Provides
    FeedBackContract.Model provideFeedBackModel(FeedBackModel model) {
        return model;
    }
}
