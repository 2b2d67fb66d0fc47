/*
 * Dagger component for FeedBackActivity built from FeedBackModule and the AppComponent dependency,
 * with a single inject() method under ActivityScope.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.mine.FeedBackModule;
import com.valnero.sess.mvp.ui.activity.mine.FeedBackActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FeedBackModule.class, dependencies = AppComponent.class)
public interface FeedBackComponent {
    void inject(FeedBackActivity activity);
}
