/*
 * Declares the activity-scoped Dagger graph for PolicyExplainFragment, combining
 * PolicyExplainModule with the objects that AppComponent exposes.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.news.PolicyExplainModule;
import com.valnero.sess.mvp.ui.fragment.news.PolicyExplainFragment;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PolicyExplainModule.class, dependencies = AppComponent.class)
public interface PolicyExplainComponent {
  /**
   * Takes a fragment despite the activity scope, so its bindings live as long as this component
   * instance.
   */
  void inject(PolicyExplainFragment fragment);
}
