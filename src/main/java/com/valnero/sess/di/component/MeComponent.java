/*
 * Component wiring MeFragment from MeModule and AppComponent, marked ActivityScope although it
 * injects a fragment.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.MeModule;
import com.valnero.sess.mvp.ui.fragment.MeFragment;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MeModule.class, dependencies = AppComponent.class)
public interface MeComponent {
    void inject(MeFragment fragment);
}
