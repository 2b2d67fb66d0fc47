/*
 * Puts the presenter into a ModifyPwdActivity. The constructor and create only keep the presenter
 * provider, and injectMembers hands it to the base activity's presenter injector, which sets the
 * field.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import com.valnero.sess.mvp.presenter.mine.MotifyPwdPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ModifyPwdActivity_MembersInjector implements MembersInjector<ModifyPwdActivity> {


  private final Provider<MotifyPwdPresenter> mPresenterProvider;


  public ModifyPwdActivity_MembersInjector(
      Provider<MotifyPwdPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyPwdActivity> create(
      Provider<MotifyPwdPresenter> mPresenterProvider) {
    return new ModifyPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPwdActivity instance) {
    // A null target is rejected with an exception before any injection is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
