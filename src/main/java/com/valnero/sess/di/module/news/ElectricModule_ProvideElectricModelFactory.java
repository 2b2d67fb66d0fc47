/*
 * Creates ElectricContract.Model values: it gets an ElectricModel from its provider, passes it to
 * ElectricModule, and throws if the module returns null.
 */
package com.valnero.sess.di.module.news;

import com.valnero.sess.mvp.contract.ElectricContract;
import com.valnero.sess.mvp.model.news.ElectricModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 资讯 -- Electric模块Model的提供工厂
 */
public final class ElectricModule_ProvideElectricModelFactory implements Factory<ElectricContract.Model> {
  private final ElectricModule module;

  /**
   * This provider is read on each get, so model sharing depends on the provider's scoping, not on
   * this factory.
   */
  private final Provider<ElectricModel> modelProvider;

  public ElectricModule_ProvideElectricModelFactory(
      ElectricModule module, Provider<ElectricModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ElectricContract.Model get() {
    // The provider is called first and its value is handed to the module, and a null result raises
    // a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideElectricModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ElectricContract.Model> create(
      ElectricModule module, Provider<ElectricModel> modelProvider) {
    return new ElectricModule_ProvideElectricModelFactory(module, modelProvider);
  }

  /** Proxies {@link ElectricModule#provideElectricModel(ElectricModel)}. */
  public static ElectricContract.Model proxyProvideElectricModel(
      ElectricModule instance, ElectricModel model) {
    // Works with a model the caller already has, and skips the provider and the null check.
    return instance.provideElectricModel(model);
  }
}
