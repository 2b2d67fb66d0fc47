/*
 * Dagger component for ModifyMeterActivity: ModifyMeterModule supplies screen bindings,
 * AppComponent supplies shared objects, and the component is ActivityScope-annotated.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.monitor.ModifyMeterModule;
import com.valnero.sess.mvp.ui.activity.monitor.ModifyMeterActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ModifyMeterModule.class, dependencies = AppComponent.class)
public interface ModifyMeterComponent {
    void inject(ModifyMeterActivity activity);
}
