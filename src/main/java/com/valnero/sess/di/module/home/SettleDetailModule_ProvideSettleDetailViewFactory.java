/*
 * Gives Dagger the SettleDetailContract view by delegating each get() to the SettleDetailModule it
 * stores.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.SettleDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettleDetailModule_ProvideSettleDetailViewFactory
    implements Factory<SettleDetailContract.View> {
  private final SettleDetailModule module;

  public SettleDetailModule_ProvideSettleDetailViewFactory(SettleDetailModule module) {
    this.module = module;
  }

  @Override
  public SettleDetailContract.View get() {
    // Throws NullPointerException with this message if the module holds a null view, so the
    // problem surfaces when the view is injected.
    return Preconditions.checkNotNull(
        module.provideSettleDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettleDetailContract.View> create(SettleDetailModule module) {
    return new SettleDetailModule_ProvideSettleDetailViewFactory(module);
  }

  /** Proxies {@link SettleDetailModule#provideSettleDetailView()}. */
  public static SettleDetailContract.View proxyProvideSettleDetailView(SettleDetailModule instance) {
    // Unlike get(), this returns the module's view without any null check.
    return instance.provideSettleDetailView();
  }
}
