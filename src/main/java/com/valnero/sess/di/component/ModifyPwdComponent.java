/*
 * Wires ModifyPwdActivity from ModifyPwdModule plus the AppComponent dependency; scoped bindings
 * are shared within one ActivityScope component instance.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.mine.ModifyPwdModule;
import com.valnero.sess.mvp.ui.activity.mine.ModifyPwdActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ModifyPwdModule.class, dependencies = AppComponent.class)
public interface ModifyPwdComponent {
    void inject(ModifyPwdActivity activity);
}
