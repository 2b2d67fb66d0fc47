/*
 * Component that injects HomeFragment from HomeModule and AppComponent, annotated ActivityScope
 * even though its target is a fragment.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.HomeModule;
import com.valnero.sess.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);
}
