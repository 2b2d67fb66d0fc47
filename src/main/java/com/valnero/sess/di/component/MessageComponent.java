/*
 * Dagger component for MessageActivity built from MessageModule and the AppComponent dependency,
 * annotated ActivityScope, exposing only inject().
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.MessageModule;
import com.valnero.sess.mvp.ui.activity.home.MessageActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageActivity activity);
}
