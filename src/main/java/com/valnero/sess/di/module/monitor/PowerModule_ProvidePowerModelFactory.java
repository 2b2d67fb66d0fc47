/*
 * Turns PowerModule.providePowerModel into a Dagger Factory. get() asks modelProvider for a
 * PowerModel, passes it to the module method and rejects null. create() wires the factory, and the
 * static proxy calls the module method without that guard.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.monitor.PowerContract;
import com.valnero.sess.mvp.model.monitor.PowerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PowerModule_ProvidePowerModelFactory implements Factory<PowerContract.Model> {
  private final PowerModule module;
  private final Provider<PowerModel> modelProvider;

  public PowerModule_ProvidePowerModelFactory(PowerModule module,
      Provider<PowerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PowerContract.Model get() {
    // modelProvider is consulted on every call; a null result throws NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(module.providePowerModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory per call, with no caching.
   */
  public static Factory<PowerContract.Model> create(PowerModule module,
      Provider<PowerModel> modelProvider) {
    return new PowerModule_ProvidePowerModelFactory(module, modelProvider);
  }

  /** Proxies {@link PowerModule#providePowerModel(PowerModel)}. */
  public static PowerContract.Model proxyProvidePowerModel(PowerModule instance, PowerModel model) {
    // No null check here, unlike get().
    return instance.providePowerModel(model);
  }
}
