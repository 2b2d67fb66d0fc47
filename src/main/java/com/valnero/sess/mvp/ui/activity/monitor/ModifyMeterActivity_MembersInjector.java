/*
 * Injects the ModifyMeterPresenter into the activity's mPresenter field through the shared
 * base-activity injector, taking the instance from the supplied provider.
 */
package com.valnero.sess.mvp.ui.activity.monitor;

import com.valnero.sess.mvp.presenter.monitor.ModifyMeterPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyMeterActivity_MembersInjector implements MembersInjector<ModifyMeterActivity> {
  private final Provider<ModifyMeterPresenter> mPresenterProvider;

  public ModifyMeterActivity_MembersInjector(Provider<ModifyMeterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyMeterActivity> create(
      Provider<ModifyMeterPresenter> mPresenterProvider) {
    return new ModifyMeterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyMeterActivity instance) {
    // Rejects a null activity before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is taken from the provider at this point, when injection runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
