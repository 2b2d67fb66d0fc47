/*
 * Exposes the view stored in a DealWarnModule as a Factory. get() returns that view, or throws
 * with the message below when the module holds null. create() wraps a module, and the static proxy
 * returns the view unchecked.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.DealWarnContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealWarnModule_ProvideDealWarnViewFactory implements Factory<DealWarnContract.View> {
  private final DealWarnModule module;

  public DealWarnModule_ProvideDealWarnViewFactory(DealWarnModule module) {
    this.module = module;
  }

  @Override
  public DealWarnContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDealWarnView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DealWarnContract.View> create(DealWarnModule module) {
    return new DealWarnModule_ProvideDealWarnViewFactory(module);
  }

  public static DealWarnContract.View proxyProvideDealWarnView(DealWarnModule instance) {
    return instance.provideDealWarnView();
  }
}
