/*
 * Declares the activity-scoped Dagger graph for SettingActivity, combining SettingModule with the
 * objects that AppComponent exposes.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.mine.SettingModule;
import com.valnero.sess.mvp.ui.activity.mine.SettingActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {
  /**
   * Fills the activity's injected members from this graph, so the component must be built first.
   */
  void inject(SettingActivity activity);
}
