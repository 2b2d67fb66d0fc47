/*
 * Exposes the view held by a VoltageModule to injection, and throws when the module returns null.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.monitor.VoltageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 电压模块View的提供工厂
 */
public final class VoltageModule_ProvideVoltageViewFactory implements Factory<VoltageContract.View> {
  private final VoltageModule module;

  public VoltageModule_ProvideVoltageViewFactory(VoltageModule module) {
    this.module = module;
  }

  @Override
  public VoltageContract.View get() {
    // The module is asked on each call, and a null view from its constructor surfaces here as a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideVoltageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VoltageContract.View> create(VoltageModule module) {
    return new VoltageModule_ProvideVoltageViewFactory(module);
  }

  /** Proxies {@link VoltageModule#provideVoltageView()}. */
  public static VoltageContract.View proxyProvideVoltageView(VoltageModule instance) {
    // Delegates straight to the module, with no null check.
    return instance.provideVoltageView();
  }
}
