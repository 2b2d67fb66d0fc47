/*
 * Makes PowerModule.providePowerView available as a Dagger Factory; get() returns the module's
 * stored view after checking it is not null.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.monitor.PowerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PowerModule_ProvidePowerViewFactory implements Factory<PowerContract.View> {
  private final PowerModule module;

  public PowerModule_ProvidePowerViewFactory(PowerModule module) {
    this.module = module;
  }

  @Override
  public PowerContract.View get() {
    // Throws NullPointerException with the message shown if the module was built with a null view.
    return Preconditions.checkNotNull(module.providePowerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PowerContract.View> create(PowerModule module) {
    return new PowerModule_ProvidePowerViewFactory(module);
  }

  /** Proxies {@link PowerModule#providePowerView()}. */
  public static PowerContract.View proxyProvidePowerView(PowerModule instance) {
    return instance.providePowerView();
  }
}
