/*
 * Injects FeedListActivity using FeedListModule plus the objects exposed by AppComponent, within
 * one ActivityScope component instance.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.mine.FeedListModule;
import com.valnero.sess.mvp.ui.activity.mine.FeedListActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FeedListModule.class, dependencies = AppComponent.class)
public interface FeedListComponent {
    void inject(FeedListActivity activity);
}
