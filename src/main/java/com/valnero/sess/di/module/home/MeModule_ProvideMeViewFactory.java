/*
 * Hands Dagger the MeContract view by delegating every get() to the MeModule it was created with.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.MeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeModule_ProvideMeViewFactory
    implements Factory<MeContract.View> {
  private final MeModule module;

  public MeModule_ProvideMeViewFactory(MeModule module) {
    this.module = module;
  }

  @Override
  public MeContract.View get() {
    // A MeModule holding a null view makes this throw NullPointerException rather than return
    // null.
    return Preconditions.checkNotNull(module.provideMeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeContract.View> create(MeModule module) {
    // Creates a new factory on each call; nothing is cached here.
    return new MeModule_ProvideMeViewFactory(module);
  }

  /** Proxies {@link MeModule#provideMeView()}. */
  public static MeContract.View proxyProvideMeView(MeModule instance) {
    return instance.provideMeView();
  }
}
