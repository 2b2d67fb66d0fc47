/*
 * Declares the component that injects MineActivity from MineModule and AppComponent, with
 * ActivityScope and one inject() method.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.MineModule;
import com.valnero.sess.mvp.ui.activity.home.MineActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineActivity activity);
}
