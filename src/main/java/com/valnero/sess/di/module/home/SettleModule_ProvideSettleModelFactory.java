/*
 * Supplies SettleContract.Model to Dagger. Each get() takes a SettleModel from the stored
 * provider, passes it through SettleModule.provideSettleModel and rejects a null result. The
 * static create and proxy methods offer the same construction and call without an instance.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.SettleContract;
import com.valnero.sess.mvp.model.home.SettleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettleModule_ProvideSettleModelFactory implements Factory<SettleContract.Model> {
  private final SettleModule module;

  /**
   * This provider is asked again on every get(), so whether each call yields a new SettleModel
   * depends on that provider's own binding.
   */
  private final Provider<SettleModel> modelProvider;

  public SettleModule_ProvideSettleModelFactory(
      SettleModule module, Provider<SettleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettleContract.Model get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, because the provide method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideSettleModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettleContract.Model> create(
      SettleModule module, Provider<SettleModel> modelProvider) {
    return new SettleModule_ProvideSettleModelFactory(module, modelProvider);
  }

  /** Proxies {@link SettleModule#provideSettleModel(SettleModel)}. */
  public static SettleContract.Model proxyProvideSettleModel(
      SettleModule instance, SettleModel model) {
    return instance.provideSettleModel(model);
  }
}
