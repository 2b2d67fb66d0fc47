/*
 * Dagger component for JodCalendarActivity: JodCalendarModule plus AppComponent provide its
 * dependencies, and ActivityScope governs sharing within one instance.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.JodCalendarModule;
import com.valnero.sess.mvp.ui.activity.home.JodCalendarActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = JodCalendarModule.class, dependencies = AppComponent.class)
public interface JodCalendarComponent {
    void inject(JodCalendarActivity activity);
}
