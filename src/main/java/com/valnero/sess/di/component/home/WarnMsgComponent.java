/*
 * Declares an activity-scoped Dagger component that combines AppComponent's shared objects with
 * WarnMsgModule bindings to inject a WarnMsgActivity.
 */
package com.valnero.sess.di.component.home;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.WarnMsgModule;
import com.valnero.sess.mvp.ui.activity.home.WarnMsgActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = WarnMsgModule.class,dependencies = AppComponent.class)
public interface WarnMsgComponent {
    void inject(WarnMsgActivity activity);
}
