/*
 * Turns LoadModule.provideLoadModel into a Dagger Factory. get() asks modelProvider for a
 * LoadModel, passes it to the module method and rejects null. create() wires the factory, and the
 * static proxy invokes the module method directly.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.monitor.LoadContract;
import com.valnero.sess.mvp.model.monitor.LoadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadModule_ProvideLoadModelFactory implements Factory<LoadContract.Model> {
  private final LoadModule module;
  private final Provider<LoadModel> modelProvider;

  public LoadModule_ProvideLoadModelFactory(LoadModule module, Provider<LoadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoadContract.Model get() {
    // A fresh request to modelProvider is made on each call; a null result throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideLoadModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory every time; no caching occurs.
   */
  public static Factory<LoadContract.Model> create(LoadModule module,
      Provider<LoadModel> modelProvider) {
    return new LoadModule_ProvideLoadModelFactory(module, modelProvider);
  }

  /** Proxies {@link LoadModule#provideLoadModel(LoadModel)}. */
  public static LoadContract.Model proxyProvideLoadModel(LoadModule instance, LoadModel model) {
    // No null check here, unlike get().
    return instance.provideLoadModel(model);
  }
}
