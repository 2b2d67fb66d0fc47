/*
 * Builds the MeContract model for Dagger. Each get() pulls a MeModel from the injected provider,
 * passes it through MeModule.provideMeModel, and rejects a null result.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.MeContract;
import com.valnero.sess.mvp.model.home.MeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeModule_ProvideMeModelFactory implements Factory<MeContract.Model> {
  private final MeModule module;

  private final Provider<MeModel> modelProvider;

  public MeModule_ProvideMeModelFactory(MeModule module, Provider<MeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MeContract.Model get() {
    // The provider is asked first, then the module. A null from the module raises
    // NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideMeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeContract.Model> create(MeModule module, Provider<MeModel> modelProvider) {
    return new MeModule_ProvideMeModelFactory(module, modelProvider);
  }

  /** Proxies {@link MeModule#provideMeModel(MeModel)}. */
  public static MeContract.Model proxyProvideMeModel(MeModule instance, MeModel model) {
    // Skips the null check that get() applies.
    return instance.provideMeModel(model);
  }
}
