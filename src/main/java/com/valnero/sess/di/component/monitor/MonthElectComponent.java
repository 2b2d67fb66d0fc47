/*
 * Declares injection for MonthElectFragment, reusing DayElectModule with AppComponent as a
 * dependency under ActivityScope.
 */
package com.valnero.sess.di.component.monitor;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.monitor.DayElectModule;
import com.valnero.sess.mvp.ui.fragment.monitor.MonthElectFragment;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DayElectModule.class)
public interface MonthElectComponent {
    void inject(MonthElectFragment fragment);
}
