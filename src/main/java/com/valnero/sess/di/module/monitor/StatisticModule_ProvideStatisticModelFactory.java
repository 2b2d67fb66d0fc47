/*
 * Builds StatisticContract.Model values by taking a StatisticModel from its provider and passing
 * it through StatisticModule, and rejects a null result.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.StatisticContract;
import com.valnero.sess.mvp.model.monitor.StatisticModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 统计模块Model的提供工厂
 */
public final class StatisticModule_ProvideStatisticModelFactory implements Factory<StatisticContract.Model> {
  private final StatisticModule module;

  /**
   * Each get queries this provider, so whether one model is shared depends on how the provider
   * itself is scoped.
   */
  private final Provider<StatisticModel> modelProvider;

  public StatisticModule_ProvideStatisticModelFactory(
      StatisticModule module, Provider<StatisticModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StatisticContract.Model get() {
    // The provider is read before the module call, and a null from the module throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideStatisticModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatisticContract.Model> create(
      StatisticModule module, Provider<StatisticModel> modelProvider) {
    return new StatisticModule_ProvideStatisticModelFactory(module, modelProvider);
  }

  /** Proxies {@link StatisticModule#provideStatisticModel(StatisticModel)}. */
  public static StatisticContract.Model proxyProvideStatisticModel(
      StatisticModule instance, StatisticModel model) {
    // Uses a ready model directly and skips both the provider and the null check.
    return instance.provideStatisticModel(model);
  }
}
