/*
 * Declares how ElectricUploadActivity is injected: ElectricUploadModule supplies screen bindings,
 * AppComponent supplies shared objects, and the component carries ActivityScope.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.ElectricUploadModule;
import com.valnero.sess.mvp.ui.activity.home.ElectricUploadActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ElectricUploadModule.class, dependencies = AppComponent.class)
public interface ElectricUploadComponent {
    void inject(ElectricUploadActivity activity);
}
