/*
 * Produces the SettleDetailContract model for Dagger. get() obtains a SettleDetailModel from the
 * provider given at construction and passes it to SettleDetailModule.provideSettleDetailModel. It
 * returns the result as SettleDetailContract.Model once it is known not to be null.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.SettleDetailContract;
import com.valnero.sess.mvp.model.home.SettleDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettleDetailModule_ProvideSettleDetailModelFactory
    implements Factory<SettleDetailContract.Model> {
  private final SettleDetailModule module;

  private final Provider<SettleDetailModel> modelProvider;

  public SettleDetailModule_ProvideSettleDetailModelFactory(
      SettleDetailModule module, Provider<SettleDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettleDetailContract.Model get() {
    // The provider is consulted anew on each call, so caching depends on its own binding. Should
    // the module return null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(
        module.provideSettleDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettleDetailContract.Model> create(
      SettleDetailModule module, Provider<SettleDetailModel> modelProvider) {
    return new SettleDetailModule_ProvideSettleDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link SettleDetailModule#provideSettleDetailModel(SettleDetailModel)}. */
  public static SettleDetailContract.Model proxyProvideSettleDetailModel(
      SettleDetailModule instance, SettleDetailModel model) {
    return instance.provideSettleDetailModel(model);
  }
}
