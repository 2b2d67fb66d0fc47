/*
 * Wraps SettleResultModule.provideSettleResultModel as a Dagger Factory for
 * SettleResultContract.Model. On each get it asks modelProvider for a SettleResultModel, passes it
 * to the module and returns it after a null check. The factory caches nothing, so two get calls
 * return whatever the provider gives on each call.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.mine.SettleResultContract;
import com.valnero.sess.mvp.model.mine.SettleResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettleResultModule_ProvideSettleResultModelFactory implements Factory<SettleResultContract.Model> {
  private final SettleResultModule module;

  /**
   * Consulted before the module on every get, since the module method needs the model as its
   * argument.
   */
  private final Provider<SettleResultModel> modelProvider;

  public SettleResultModule_ProvideSettleResultModelFactory(SettleResultModule module,
      Provider<SettleResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettleResultContract.Model get() {
    return Preconditions.checkNotNull(module.provideSettleResultModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettleResultContract.Model> create(SettleResultModule module,
      Provider<SettleResultModel> modelProvider) {
    return new SettleResultModule_ProvideSettleResultModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SettleResultModule#provideSettleResultModel(SettleResultModel)}.
   */
  public static SettleResultContract.Model proxyProvideSettleResultModel(SettleResultModule instance,
      SettleResultModel model) {
    return instance.provideSettleResultModel(model);
  }
}
