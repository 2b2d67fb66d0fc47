/*
 * Declares the Dagger component for DeclareActivity, combining DeclareModule with the objects
 * AppComponent exposes, marked ActivityScope, with inject() as its only method.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.DeclareModule;
import com.valnero.sess.mvp.ui.activity.home.DeclareActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DeclareModule.class, dependencies = AppComponent.class)
public interface DeclareComponent {
    void inject(DeclareActivity activity);
}
