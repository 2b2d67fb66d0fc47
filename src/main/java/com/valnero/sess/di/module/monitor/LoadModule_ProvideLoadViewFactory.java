/*
 * Makes LoadModule.provideLoadView available as a Dagger Factory; get() returns the module's
 * stored view after a null check.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.monitor.LoadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadModule_ProvideLoadViewFactory implements Factory<LoadContract.View> {
  private final LoadModule module;

  public LoadModule_ProvideLoadViewFactory(LoadModule module) {
    this.module = module;
  }

  @Override
  public LoadContract.View get() {
    // Throws NullPointerException with the message shown if the module holds a null view.
    return Preconditions.checkNotNull(module.provideLoadView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadContract.View> create(LoadModule module) {
    return new LoadModule_ProvideLoadViewFactory(module);
  }

  /** Proxies {@link LoadModule#provideLoadView()}. */
  public static LoadContract.View proxyProvideLoadView(LoadModule instance) {
    return instance.provideLoadView();
  }
}
