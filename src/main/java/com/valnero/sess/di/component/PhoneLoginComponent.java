/*
 * Component wiring PhoneLoginActivity from PhoneLoginModule plus AppComponent's shared objects,
 * marked ActivityScope, with inject() as its single entry point.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.PhoneLoginModule;
import com.valnero.sess.mvp.ui.activity.home.PhoneLoginActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PhoneLoginModule.class, dependencies = AppComponent.class)
public interface PhoneLoginComponent {
    void inject(PhoneLoginActivity activity);
}
