/*
 * Dagger component wiring HelperActivity from HelperModule and AppComponent; it is
 * ActivityScope-annotated and exposes only inject().
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.mine.HelperModule;
import com.valnero.sess.mvp.ui.activity.HelperActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HelperModule.class, dependencies = AppComponent.class)
public interface HelperComponent {
    void inject(HelperActivity activity);
}
