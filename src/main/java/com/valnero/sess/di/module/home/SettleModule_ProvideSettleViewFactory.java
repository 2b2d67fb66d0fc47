/*
 * Supplies SettleContract.View to Dagger by reading the view held in the given SettleModule, and
 * throws NullPointerException if that view is null.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.SettleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettleModule_ProvideSettleViewFactory implements Factory<SettleContract.View> {
  private final SettleModule module;

  public SettleModule_ProvideSettleViewFactory(SettleModule module) {
    this.module = module;
  }

  @Override
  public SettleContract.View get() {
    // The null check runs on each call, so a module built with a null view fails here and not at
    // construction.
    return Preconditions.checkNotNull(
        module.provideSettleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettleContract.View> create(SettleModule module) {
    return new SettleModule_ProvideSettleViewFactory(module);
  }

  /** Proxies {@link SettleModule#provideSettleView()}. */
  public static SettleContract.View proxyProvideSettleView(SettleModule instance) {
    // This path skips the null check that get() applies, so a null view is returned as is.
    return instance.provideSettleView();
  }
}
