/*
 * Exposes MeteringModule.provideMeteringView as a Factory so Dagger can inject the view stored in
 * the module; get() adds a null check and the static proxy skips it.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.MeteringContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeteringModule_ProvideMeteringViewFactory implements Factory<MeteringContract.View> {
  private final MeteringModule module;

  public MeteringModule_ProvideMeteringViewFactory(MeteringModule module) {
    this.module = module;
  }

  @Override
  public MeteringContract.View get() {
    // If the module was constructed with a null view, this throws NullPointerException with the
    // message shown instead of returning null.
    return Preconditions.checkNotNull(module.provideMeteringView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeteringContract.View> create(MeteringModule module) {
    return new MeteringModule_ProvideMeteringViewFactory(module);
  }

  /** Proxies {@link MeteringModule#provideMeteringView()}. */
  public static MeteringContract.View proxyProvideMeteringView(MeteringModule instance) {
    return instance.provideMeteringView();
  }
}
