/*
 * Declares the activity-scoped Dagger graph for SettleActivity, combining SettleModule with the
 * objects that AppComponent exposes.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.SettleModule;
import com.valnero.sess.mvp.ui.activity.home.SettleActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SettleModule.class, dependencies = AppComponent.class)
public interface SettleComponent {
  /**
   * Fills the activity's injected members from this graph, so the component must be built first.
   */
  void inject(SettleActivity activity);
}
