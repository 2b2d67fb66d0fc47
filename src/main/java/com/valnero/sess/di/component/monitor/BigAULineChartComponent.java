/*
 * Declares the dependency graph for BigAULineChartActivity: DayElectModule supplies its bindings,
 * AppComponent supplies app-wide services, and inject fills the activity's fields.
 */
package com.valnero.sess.di.component.monitor;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.monitor.DayElectModule;
import com.valnero.sess.mvp.ui.activity.monitor.BigAULineChartActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DayElectModule.class, dependencies = AppComponent.class)
public interface BigAULineChartComponent {
    void inject(BigAULineChartActivity activity);
}
