/*
 * Declares the injection entry point for DayElectFragment, which resolves its dependencies through
 * AppComponent and DayElectModule under ActivityScope.
 */
package com.valnero.sess.di.component.monitor;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.monitor.DayElectModule;
import com.valnero.sess.mvp.ui.fragment.monitor.DayElectFragment;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * <pre>
 *     desc   : 日用电界面组件
 * </pre>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = DayElectModule.class)
public interface DayElectComponent {
    void inject(DayElectFragment daypowerFragment);
}
