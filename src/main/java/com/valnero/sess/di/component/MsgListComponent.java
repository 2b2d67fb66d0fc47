/*
 * Component that injects MsgListActivity, combining MsgListModule with objects exposed by
 * AppComponent under ActivityScope, through its single inject() method.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.MsgListModule;
import com.valnero.sess.mvp.ui.activity.home.MsgListActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MsgListModule.class, dependencies = AppComponent.class)
public interface MsgListComponent {
    void inject(MsgListActivity activity);
}
