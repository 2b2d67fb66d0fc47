/*
 * Wraps CurrentModule.provideCurrentView as a Factory so Dagger can hand out the view stored in
 * the module; get() adds a null check and the static proxy does not.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.monitor.CurrentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurrentModule_ProvideCurrentViewFactory implements Factory<CurrentContract.View> {
  private final CurrentModule module;

  public CurrentModule_ProvideCurrentViewFactory(CurrentModule module) {
    this.module = module;
  }

  @Override
  public CurrentContract.View get() {
    // If the module was built with a null view, this throws NullPointerException with the message
    // shown rather than returning null.
    return Preconditions.checkNotNull(module.provideCurrentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurrentContract.View> create(CurrentModule module) {
    return new CurrentModule_ProvideCurrentViewFactory(module);
  }

  /** Proxies {@link CurrentModule#provideCurrentView()}. */
  public static CurrentContract.View proxyProvideCurrentView(CurrentModule instance) {
    return instance.provideCurrentView();
  }
}
