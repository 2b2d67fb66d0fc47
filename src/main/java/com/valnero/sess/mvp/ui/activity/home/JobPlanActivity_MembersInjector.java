/*
 * Injects a JobPlanPresenter into a JobPlanActivity through Dagger's MembersInjector. It keeps the
 * provider given at construction or to create, and each injectMembers call hands that provider to
 * the base activity's presenter injector.
 */
package com.valnero.sess.mvp.ui.activity.home;

import com.valnero.sess.mvp.presenter.home.JobPlanPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobPlanActivity_MembersInjector implements MembersInjector<JobPlanActivity> {
  private final Provider<JobPlanPresenter> mPresenterProvider;

  public JobPlanActivity_MembersInjector(Provider<JobPlanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JobPlanActivity> create(
      Provider<JobPlanPresenter> mPresenterProvider) {
    return new JobPlanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JobPlanActivity instance) {
    // A null target fails fast before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
