/*
 * Exposes DayElectModule.provideDayElectView as a Factory so Dagger can inject the view held by
 * the module; get() guards against null, while the static proxy returns the module's value as is.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.monitor.DayElectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DayElectModule_ProvideDayElectViewFactory implements Factory<DayElectContract.View> {
  private final DayElectModule module;

  public DayElectModule_ProvideDayElectViewFactory(DayElectModule module) {
    this.module = module;
  }

  @Override
  public DayElectContract.View get() {
    // A module created with a null view makes this throw NullPointerException carrying the message
    // shown.
    return Preconditions.checkNotNull(module.provideDayElectView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DayElectContract.View> create(DayElectModule module) {
    return new DayElectModule_ProvideDayElectViewFactory(module);
  }

  /** Proxies {@link DayElectModule#provideDayElectView()}. */
  public static DayElectContract.View proxyProvideDayElectView(DayElectModule instance) {
    return instance.provideDayElectView();
  }
}
