/*
 * Declares the activity-scoped graph for DealWarnActivity; DaggerDealWarnComponent implements it
 * and requires both DealWarnModule and AppComponent.
 */
package com.valnero.sess.di.component.home;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.DealWarnModule;
import com.valnero.sess.mvp.ui.activity.home.DealWarnActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * <pre>
 *     desc   : 待处理告警
 * </pre>
 */
@ActivityScope
@Component(modules = DealWarnModule.class, dependencies = AppComponent.class)
public interface DealWarnComponent {
  /**
   * Repeated calls on one component instance inject the same cached presenter.
   */
  void inject(DealWarnActivity activity);
}
