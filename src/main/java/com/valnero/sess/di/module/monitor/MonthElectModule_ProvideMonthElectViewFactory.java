/*
 * Exposes MonthElectModule.provideMonthElectView as a Factory so Dagger can inject the view stored
 * in the module; get() adds a null check and the static proxy skips it.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.monitor.MonthElectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthElectModule_ProvideMonthElectViewFactory implements Factory<MonthElectContract.View> {
  private final MonthElectModule module;

  public MonthElectModule_ProvideMonthElectViewFactory(MonthElectModule module) {
    this.module = module;
  }

  @Override
  public MonthElectContract.View get() {
    // If the module holds a null view, this throws NullPointerException with the message shown
    // instead of returning null.
    return Preconditions.checkNotNull(module.provideMonthElectView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MonthElectContract.View> create(MonthElectModule module) {
    return new MonthElectModule_ProvideMonthElectViewFactory(module);
  }

  /** Proxies {@link MonthElectModule#provideMonthElectView()}. */
  public static MonthElectContract.View proxyProvideMonthElectView(MonthElectModule instance) {
    return instance.provideMonthElectView();
  }
}
