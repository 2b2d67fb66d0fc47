/*
 * Declares the activity-scoped Dagger graph for PolicyLawsFragment, combining PolicyLawsModule
 * with the objects that AppComponent exposes.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.news.PolicyLawsModule;
import com.valnero.sess.mvp.ui.fragment.news.PolicyLawsFragment;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PolicyLawsModule.class, dependencies = AppComponent.class)
public interface PolicyLawsComponent {
  /**
   * Takes a fragment despite the activity scope, so its bindings live as long as this component
   * instance.
   */
  void inject(PolicyLawsFragment fragment);
}
