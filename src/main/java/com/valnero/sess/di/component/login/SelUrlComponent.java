package com.valnero.sess.di.component.login;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.login.SelUrlModule;
import com.valnero.sess.mvp.ui.activity.login.SelUrlActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Needs an AppComponent for shared objects and lives as long as one activity.
 */
@ActivityScope
@Component(modules = SelUrlModule.class,dependencies = AppComponent.class)
public interface SelUrlComponent {
    /**
     * Fills the injected fields of the given SelUrlActivity.
     */
    void inject(SelUrlActivity activity);
}
