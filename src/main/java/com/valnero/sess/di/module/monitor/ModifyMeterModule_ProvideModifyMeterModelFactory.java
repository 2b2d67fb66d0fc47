/*
 * Lets Dagger obtain ModifyMeterContract.Model on demand. get() takes a ModifyMeterModel from
 * modelProvider, passes it through ModifyMeterModule.provideModifyMeterModel and rejects a null
 * result. create() wires the factory from module and provider.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.ModifyMeterContract;
import com.valnero.sess.mvp.model.monitor.ModifyMeterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyMeterModule_ProvideModifyMeterModelFactory implements Factory<ModifyMeterContract.Model> {
  private final ModifyMeterModule module;
  private final Provider<ModifyMeterModel> modelProvider;

  public ModifyMeterModule_ProvideModifyMeterModelFactory(ModifyMeterModule module,
      Provider<ModifyMeterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModifyMeterContract.Model get() {
    // modelProvider is asked on every call, so whether one model is shared depends on that
    // provider. A null result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideModifyMeterModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory each time; no caching happens here.
   */
  public static Factory<ModifyMeterContract.Model> create(ModifyMeterModule module,
      Provider<ModifyMeterModel> modelProvider) {
    return new ModifyMeterModule_ProvideModifyMeterModelFactory(module, modelProvider);
  }

  /** Proxies {@link ModifyMeterModule#provideModifyMeterModel(ModifyMeterModel)}. */
  public static ModifyMeterContract.Model proxyProvideModifyMeterModel(ModifyMeterModule instance,
      ModifyMeterModel model) {
    // Calls the module method directly and skips the null check applied in get().
    return instance.provideModifyMeterModel(model);
  }
}
