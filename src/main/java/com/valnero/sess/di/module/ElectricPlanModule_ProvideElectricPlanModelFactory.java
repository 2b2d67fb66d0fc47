/*
 * Adapts ElectricPlanModule.provideElectricPlanModel to the Factory interface. It resolves an
 * ElectricPlanModel from its provider and returns the module's result as the contract Model.
 */
package com.valnero.sess.di.module;

import com.valnero.sess.mvp.contract.ElectricPlanContract;
import com.valnero.sess.mvp.model.ElectricPlanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ElectricPlanModule_ProvideElectricPlanModelFactory implements Factory<ElectricPlanContract.Model> {
  private final ElectricPlanModule module;

  private final Provider<ElectricPlanModel> modelProvider;

  public ElectricPlanModule_ProvideElectricPlanModelFactory(ElectricPlanModule module, Provider<ElectricPlanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ElectricPlanContract.Model get() {
    // Each get pulls a model from modelProvider, so whether callers share one instance depends on
    // that provider. The pass-through result must be non-null or NullPointerException is thrown.
    return Preconditions.checkNotNull(module.provideElectricPlanModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ElectricPlanContract.Model> create(ElectricPlanModule module, Provider<ElectricPlanModel> modelProvider) {
    return new ElectricPlanModule_ProvideElectricPlanModelFactory(module, modelProvider);
  }

  /** Proxies {@link ElectricPlanModule#provideElectricPlanModel(ElectricPlanModel)}. */
  public static ElectricPlanContract.Model proxyProvideElectricPlanModel(ElectricPlanModule instance, ElectricPlanModel model) {
    // This path skips the null check that get applies.
    return instance.provideElectricPlanModel(model);
  }
}
