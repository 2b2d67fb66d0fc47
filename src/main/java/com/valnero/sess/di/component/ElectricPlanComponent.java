/*
 * Component declaration for ElectricPlanActivity: bindings come from ElectricPlanModule and
 * AppComponent, and scoped bindings are shared within one ActivityScope instance.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.ElectricPlanModule;
import com.valnero.sess.mvp.ui.activity.home.ElectricPlanActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ElectricPlanModule.class, dependencies = AppComponent.class)
public interface ElectricPlanComponent {
    void inject(ElectricPlanActivity activity);
}
