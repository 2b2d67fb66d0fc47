/*
 * Adapts ElectricPlanModule.provideElectricPlanView to the Factory interface, with the module as
 * its only input.
 */
package com.valnero.sess.di.module;

import com.valnero.sess.mvp.contract.ElectricPlanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElectricPlanModule_ProvideElectricPlanViewFactory implements Factory<ElectricPlanContract.View> {
  private final ElectricPlanModule module;

  public ElectricPlanModule_ProvideElectricPlanViewFactory(ElectricPlanModule module) {
    this.module = module;
  }

  @Override
  public ElectricPlanContract.View get() {
    // Each get returns the module's stored view, throwing NullPointerException if the module was
    // built with null.
    return Preconditions.checkNotNull(module.provideElectricPlanView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ElectricPlanContract.View> create(ElectricPlanModule module) {
    return new ElectricPlanModule_ProvideElectricPlanViewFactory(module);
  }

  /** Proxies {@link ElectricPlanModule#provideElectricPlanView()}. */
  public static ElectricPlanContract.View proxyProvideElectricPlanView(ElectricPlanModule instance) {
    return instance.provideElectricPlanView();
  }
}
