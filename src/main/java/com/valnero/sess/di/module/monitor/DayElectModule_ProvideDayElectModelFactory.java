/*
 * Adapts DayElectModule.provideDayElectModel to Dagger's Factory. get() obtains a DayElectModel
 * from modelProvider, routes it through the module method and refuses a null result. create()
 * wires the factory from its two inputs, and the static proxy calls the module directly.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.monitor.DayElectContract;
import com.valnero.sess.mvp.model.monitor.DayElectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DayElectModule_ProvideDayElectModelFactory implements Factory<DayElectContract.Model> {
  private final DayElectModule module;
  private final Provider<DayElectModel> modelProvider;

  public DayElectModule_ProvideDayElectModelFactory(DayElectModule module,
      Provider<DayElectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DayElectContract.Model get() {
    // modelProvider is consulted on every call, so instance sharing is decided by that provider. A
    // null model leads to NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideDayElectModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory per call without caching.
   */
  public static Factory<DayElectContract.Model> create(DayElectModule module,
      Provider<DayElectModel> modelProvider) {
    return new DayElectModule_ProvideDayElectModelFactory(module, modelProvider);
  }

  /** Proxies {@link DayElectModule#provideDayElectModel(DayElectModel)}. */
  public static DayElectContract.Model proxyProvideDayElectModel(DayElectModule instance,
      DayElectModel model) {
    // Skips the null check that get() applies.
    return instance.provideDayElectModel(model);
  }
}
