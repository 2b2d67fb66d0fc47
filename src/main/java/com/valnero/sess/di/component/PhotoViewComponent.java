/*
 * Declares the activity-scoped Dagger graph for PhotoViewActivity, combining PhotoViewModule with
 * the objects that AppComponent exposes.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.PhotoViewModule;
import com.valnero.sess.mvp.ui.activity.home.PhotoViewActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * <pre>
 *     desc   : 图片查看component
 * </pre>
 */
@ActivityScope
@Component(modules = PhotoViewModule.class, dependencies = AppComponent.class)
public interface PhotoViewComponent {
  /**
   * Fills the activity's injected members from this graph, so the component must be built first.
   */
  void inject(PhotoViewActivity activity);
}
