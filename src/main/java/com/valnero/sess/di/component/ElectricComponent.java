/*
 * Dagger component that injects ElectricFragment from ElectricModule plus AppComponent; the
 * fragment's graph also uses the ActivityScope annotation.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.news.ElectricModule;
import com.valnero.sess.mvp.ui.fragment.news.ElectricFragment;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ElectricModule.class, dependencies = AppComponent.class)
public interface ElectricComponent {
    void inject(ElectricFragment fragment);
}
