/*
 * Supplies the MineContract model to Dagger. Each get() takes a MineModel from the injected
 * provider and passes it through MineModule.provideMineModel, which returns it typed as
 * MineContract.Model.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.MineContract;
import com.valnero.sess.mvp.model.home.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideMineModelFactory implements Factory<MineContract.Model> {
  private final MineModule module;

  private final Provider<MineModel> modelProvider;

  public MineModule_ProvideMineModelFactory(MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineContract.Model get() {
    // The provider runs before the module method. A null from the module becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideMineModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.Model> create(MineModule module, Provider<MineModel> modelProvider) {
    return new MineModule_ProvideMineModelFactory(module, modelProvider);
  }

  /** Proxies {@link MineModule#provideMineModel(MineModel)}. */
  public static MineContract.Model proxyProvideMineModel(MineModule instance, MineModel model) {
    return instance.provideMineModel(model);
  }
}
