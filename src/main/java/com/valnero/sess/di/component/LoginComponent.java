/*
 * Injects LoginActivity from LoginModule and the objects AppComponent exposes; the component is
 * ActivityScope-annotated with a single inject() method.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.LoginModule;
import com.valnero.sess.mvp.ui.activity.home.LoginActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
