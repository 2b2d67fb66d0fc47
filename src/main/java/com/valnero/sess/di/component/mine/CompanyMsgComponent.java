/*
 * Declares an activity-scoped Dagger component that joins CompanyMsgModule bindings with
 * AppComponent's shared objects to inject a CompanyMsgActivity.
 */
package com.valnero.sess.di.component.mine;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.mine.CompanyMsgModule;
import com.valnero.sess.mvp.ui.activity.mine.CompanyMsgActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CompanyMsgModule.class,dependencies=AppComponent.class)
public interface CompanyMsgComponent {
    void inject(CompanyMsgActivity activity);
}
