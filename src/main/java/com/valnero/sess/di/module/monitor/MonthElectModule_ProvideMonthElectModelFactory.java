/*
 * Adapts MonthElectModule.provideMonthElectModel to Dagger's Factory. get() pulls a
 * MonthElectModel from modelProvider, routes it through the module method and refuses a null
 * result. create() wires the factory, and the static proxy invokes the module directly.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.monitor.MonthElectContract;
import com.valnero.sess.mvp.model.monitor.MonthElectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonthElectModule_ProvideMonthElectModelFactory implements Factory<MonthElectContract.Model> {
  private final MonthElectModule module;
  private final Provider<MonthElectModel> modelProvider;

  public MonthElectModule_ProvideMonthElectModelFactory(MonthElectModule module,
      Provider<MonthElectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MonthElectContract.Model get() {
    // A fresh request to modelProvider is made on each call, so sharing is up to that provider. A
    // null model throws NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(module.provideMonthElectModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on every call; nothing is cached.
   */
  public static Factory<MonthElectContract.Model> create(MonthElectModule module,
      Provider<MonthElectModel> modelProvider) {
    return new MonthElectModule_ProvideMonthElectModelFactory(module, modelProvider);
  }

  /** Proxies {@link MonthElectModule#provideMonthElectModel(MonthElectModel)}. */
  public static MonthElectContract.Model proxyProvideMonthElectModel(MonthElectModule instance,
      MonthElectModel model) {
    // Returns the module's result without the null check that get() applies.
    return instance.provideMonthElectModel(model);
  }
}
