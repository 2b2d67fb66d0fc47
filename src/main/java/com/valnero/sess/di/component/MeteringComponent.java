/*
 * Injects MeteringFragment using MeteringModule together with AppComponent's shared objects, under
 * the ActivityScope annotation like the activity components.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.monitor.MeteringModule;
import com.valnero.sess.mvp.ui.fragment.monitor.MeteringFragment;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MeteringModule.class, dependencies = AppComponent.class)
public interface MeteringComponent {
    void inject(MeteringFragment fragment);
}
