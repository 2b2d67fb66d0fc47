/*
 * Adapts MeteringModule.provideMeteringModel to Dagger's Factory. get() fetches a MeteringModel
 * from modelProvider, runs it through the module method and rejects a null result. create() wires
 * the factory, and the static proxy calls the module method without the guard.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.MeteringContract;
import com.valnero.sess.mvp.model.monitor.MeteringModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeteringModule_ProvideMeteringModelFactory implements Factory<MeteringContract.Model> {
  private final MeteringModule module;
  private final Provider<MeteringModel> modelProvider;

  public MeteringModule_ProvideMeteringModelFactory(MeteringModule module,
      Provider<MeteringModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MeteringContract.Model get() {
    // Each call goes back to modelProvider, so sharing is decided there. A null model throws
    // NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(module.provideMeteringModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory per call; nothing here is cached.
   */
  public static Factory<MeteringContract.Model> create(MeteringModule module,
      Provider<MeteringModel> modelProvider) {
    return new MeteringModule_ProvideMeteringModelFactory(module, modelProvider);
  }

  /** Proxies {@link MeteringModule#provideMeteringModel(MeteringModel)}. */
  public static MeteringContract.Model proxyProvideMeteringModel(MeteringModule instance,
      MeteringModel model) {
    // Returns the module's result without the null check get() performs.
    return instance.provideMeteringModel(model);
  }
}
