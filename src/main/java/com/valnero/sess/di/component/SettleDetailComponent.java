/*
 * Declares the activity-scoped Dagger graph for SettleDetailActivity, combining SettleDetailModule
 * with the objects that AppComponent exposes.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.SettleDetailModule;
import com.valnero.sess.mvp.ui.activity.home.SettleDetailActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SettleDetailModule.class, dependencies = AppComponent.class)
public interface SettleDetailComponent {
  /**
   * Fills the activity's injected members from this graph, so the component must be built first.
   */
  void inject(SettleDetailActivity activity);
}
