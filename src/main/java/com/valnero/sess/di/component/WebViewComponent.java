/*
 * Declares the activity-scoped Dagger graph for WebViewActivity, combining WebViewModule with the
 * objects that AppComponent exposes.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.mine.WebViewModule;
import com.valnero.sess.mvp.ui.activity.WebViewActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = WebViewModule.class, dependencies = AppComponent.class)
public interface WebViewComponent {
  /**
   * Fills the activity's injected members from this graph, so the component must be built first.
   */
  void inject(WebViewActivity activity);
}
