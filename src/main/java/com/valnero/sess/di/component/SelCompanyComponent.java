/*
 * Declares the activity-scoped Dagger graph for SelCompanyActivity, combining SelCompanyModule
 * with the objects that AppComponent exposes.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.monitor.SelCompanyModule;
import com.valnero.sess.mvp.ui.activity.monitor.SelCompanyActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SelCompanyModule.class, dependencies = AppComponent.class)
public interface SelCompanyComponent {
  /**
   * Fills the activity's injected members from this graph, so the component must be built first.
   */
  void inject(SelCompanyActivity activity);
}
