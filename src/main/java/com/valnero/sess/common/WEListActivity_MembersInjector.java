/*
 * Injects the presenter into a WEListActivity by passing the activity and the presenter provider
 * to the base activity's injector. The provider is stored at construction and read only when
 * injectMembers runs.
 */
package com.valnero.sess.common;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.recyclerview.base.CommonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WEListActivity_MembersInjector<P extends BasePresenter, T, E extends CommonAdapter>
    implements MembersInjector<WEListActivity<P, T, E>> {
  private final Provider<P> mPresenterProvider;

  public WEListActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter, T, E extends CommonAdapter> MembersInjector<WEListActivity<P, T, E>> create(Provider<P> mPresenterProvider) {  
      return new WEListActivity_MembersInjector<P, T, E>(mPresenterProvider);
  }

  @Override
  public void injectMembers(WEListActivity<P, T, E> instance) {
    // A null activity fails at once with NullPointerException, before the provider is ever used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
