/*
 * Lets Dagger produce CurrentContract.Model on demand. get() pulls a CurrentModel from
 * modelProvider, passes it through CurrentModule.provideCurrentModel, and rejects a null result.
 * create() builds the factory from the module and provider.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.monitor.CurrentContract;
import com.valnero.sess.mvp.model.monitor.CurrentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrentModule_ProvideCurrentModelFactory implements Factory<CurrentContract.Model> {
  private final CurrentModule module;
  private final Provider<CurrentModel> modelProvider;

  public CurrentModule_ProvideCurrentModelFactory(CurrentModule module, Provider<CurrentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CurrentContract.Model get() {
    // Each call asks modelProvider afresh, so whether callers share one model depends on that
    // provider. A null result throws NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(module.provideCurrentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on every call; nothing is cached here.
   */
  public static Factory<CurrentContract.Model> create(CurrentModule module, Provider<CurrentModel> modelProvider) {
    return new CurrentModule_ProvideCurrentModelFactory(module, modelProvider);
  }

  /** Proxies {@link CurrentModule#provideCurrentModel(CurrentModel)}. */
  public static CurrentContract.Model proxyProvideCurrentModel(CurrentModule instance, CurrentModel model) {
    // Unlike get(), this performs no null check on the module's result.
    return instance.provideCurrentModel(model);
  }
}
