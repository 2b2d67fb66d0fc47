/*
 * Gives an electric plan activity its presenter through Dagger. The constructor or create stores a
 * provider of the presenter, and each injectMembers call rejects a null activity before passing
 * the activity and that provider to the base activity injector, which sets its presenter field.
 */
package com.valnero.sess.mvp.ui.activity.home;

import com.valnero.sess.mvp.presenter.home.ElectricPlanPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectricPlanActivity_MembersInjector
    implements MembersInjector<ElectricPlanActivity> {
  /**
   * A provider rather than a presenter instance is kept, so the presenter is taken from it when
   * injectMembers runs.
   */
  private final Provider<ElectricPlanPresenter> mPresenterProvider;

  public ElectricPlanActivity_MembersInjector(
      Provider<ElectricPlanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElectricPlanActivity> create(
      Provider<ElectricPlanPresenter> mPresenterProvider) {
    return new ElectricPlanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElectricPlanActivity instance) {
    // A null activity fails here with a clear message, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
