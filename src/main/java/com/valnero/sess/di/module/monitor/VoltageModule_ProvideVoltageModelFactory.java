/*
 * Produces VoltageContract.Model by pulling a VoltageModel from its provider and routing it
 * through VoltageModule, and fails on a null result.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.monitor.VoltageContract;
import com.valnero.sess.mvp.model.monitor.VoltageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 电压模块Model的提供工厂
 */
public final class VoltageModule_ProvideVoltageModelFactory implements Factory<VoltageContract.Model> {
  private final VoltageModule module;

  /**
   * This provider is queried on every get, so sharing of the model follows the provider's own
   * scoping.
   */
  private final Provider<VoltageModel> modelProvider;

  public VoltageModule_ProvideVoltageModelFactory(
      VoltageModule module, Provider<VoltageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VoltageContract.Model get() {
    // The provider's value goes into the module, and the module's result must be non-null or a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        module.provideVoltageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VoltageContract.Model> create(
      VoltageModule module, Provider<VoltageModel> modelProvider) {
    return new VoltageModule_ProvideVoltageModelFactory(module, modelProvider);
  }

  /** Proxies {@link VoltageModule#provideVoltageModel(VoltageModel)}. */
  public static VoltageContract.Model proxyProvideVoltageModel(
      VoltageModule instance, VoltageModel model) {
    // Takes an already-built model, so no provider lookup or null check happens.
    return instance.provideVoltageModel(model);
  }
}
