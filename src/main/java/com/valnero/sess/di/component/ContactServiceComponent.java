/*
 * Declares the Dagger component for the contact service screen: it draws shared objects from
 * AppComponent, adds ContactServiceModule, and injects a ContactServiceActivity's fields.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.mine.ContactServiceModule;
import com.valnero.sess.mvp.ui.activity.mine.ContactServiceActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ContactServiceModule.class)
public interface ContactServiceComponent {
    void inject(ContactServiceActivity activity);
}
