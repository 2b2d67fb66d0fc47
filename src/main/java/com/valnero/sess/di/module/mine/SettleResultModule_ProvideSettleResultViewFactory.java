/*
 * Provides the SettleResultContract.View kept in a SettleResultModule as a Dagger Factory. get
 * calls provideSettleResultView every time and throws NullPointerException with the fixed message
 * if the view is null. create builds an instance from a module, and the static proxy returns the
 * view with no check.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.mine.SettleResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettleResultModule_ProvideSettleResultViewFactory implements Factory<SettleResultContract.View> {
  /**
   * Fixed at construction and read on every get.
   */
  private final SettleResultModule module;

  public SettleResultModule_ProvideSettleResultViewFactory(SettleResultModule module) {
    this.module = module;
  }

  @Override
  public SettleResultContract.View get() {
    return Preconditions.checkNotNull(module.provideSettleResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettleResultContract.View> create(SettleResultModule module) {
    return new SettleResultModule_ProvideSettleResultViewFactory(module);
  }

  /**
   * Proxies {@link SettleResultModule#provideSettleResultView()}.
   */
  public static SettleResultContract.View proxyProvideSettleResultView(
      SettleResultModule instance) {
    return instance.provideSettleResultView();
  }
}
