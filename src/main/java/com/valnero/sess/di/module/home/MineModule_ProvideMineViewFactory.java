/*
 * Returns the MineContract view to Dagger through the MineModule supplied at construction,
 * checking it for null on every get().
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideMineViewFactory
    implements Factory<MineContract.View> {
  private final MineModule module;

  public MineModule_ProvideMineViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    // If the module holds a null view, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.View> create(MineModule module) {
    return new MineModule_ProvideMineViewFactory(module);
  }

  /** Proxies {@link MineModule#provideMineView()}. */
  public static MineContract.View proxyProvideMineView(MineModule instance) {
    // Returns the module's view as is, even when it is null.
    return instance.provideMineView();
  }
}
