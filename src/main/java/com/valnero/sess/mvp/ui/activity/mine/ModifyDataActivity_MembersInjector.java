/*
 * Puts the presenter into a ModifyDataActivity. The constructor and create only keep the presenter
 * provider; injectMembers passes it to the base activity's presenter injector, which assigns the
 * field.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import com.valnero.sess.mvp.presenter.mine.ModifyDataPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ModifyDataActivity_MembersInjector implements MembersInjector<ModifyDataActivity> {


  private final Provider<ModifyDataPresenter> mPresenterProvider;


  public ModifyDataActivity_MembersInjector(
      Provider<ModifyDataPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyDataActivity> create(
      Provider<ModifyDataPresenter> mPresenterProvider) {
    return new ModifyDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyDataActivity instance) {
    // Injecting into a null reference throws at once instead of being ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
