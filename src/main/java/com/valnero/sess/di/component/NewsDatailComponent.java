/*
 * Dagger component for NewsDatailActivity built from NewsDatailModule and AppComponent; it carries
 * ActivityScope and exposes only inject().
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.news.NewsDatailModule;
import com.valnero.sess.mvp.ui.activity.news.NewsDatailActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewsDatailModule.class, dependencies = AppComponent.class)
public interface NewsDatailComponent {
    void inject(NewsDatailActivity activity);
}
