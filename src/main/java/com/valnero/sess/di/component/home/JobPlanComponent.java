/*
 * Declares an activity-scoped Dagger component that reads shared objects from AppComponent, adds
 * JobPlanModule bindings, and injects a JobPlanActivity.
 */
package com.valnero.sess.di.component.home;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.JobPlanModule;
import com.valnero.sess.mvp.ui.activity.home.JobPlanActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = JobPlanModule.class,dependencies = AppComponent.class)
public interface JobPlanComponent {
    void inject(JobPlanActivity activity);
}
