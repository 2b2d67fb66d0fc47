/*
 * Declares a graph that injects CurrentFragment using DayElectModule's bindings and AppComponent's
 * services, under the same activity scope as the chart components.
 */
package com.valnero.sess.di.component.monitor;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.monitor.DayElectModule;
import com.valnero.sess.mvp.ui.fragment.monitor.CurrentFragment;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DayElectModule.class, dependencies = AppComponent.class)
public interface CurrentComponent {

    void inject(CurrentFragment fragment);

}
