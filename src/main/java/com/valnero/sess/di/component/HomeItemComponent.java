/*
 * Declares injection for HomeItemFragment, combining HomeItemModule with the AppComponent
 * dependency under the ActivityScope annotation.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.HomeItemModule;
import com.valnero.sess.mvp.ui.fragment.home.HomeItemFragment;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HomeItemModule.class, dependencies = AppComponent.class)
public interface HomeItemComponent {
    void inject(HomeItemFragment fragment);
}
