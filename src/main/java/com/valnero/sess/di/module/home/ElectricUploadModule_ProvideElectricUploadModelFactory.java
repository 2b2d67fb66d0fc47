/*
 * Adapts ElectricUploadModule's model method to the Factory interface. Each get() takes an
 * ElectricUploadModel from the provider, passes it to the module and throws if the module yields
 * null. create() builds the factory from a module and provider. The static proxy calls the module
 * with an already built model and does no null check.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.ElectricUploadContract;
import com.valnero.sess.mvp.model.home.ElectricUploadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ElectricUploadModule_ProvideElectricUploadModelFactory implements Factory<ElectricUploadContract.Model> {
  private final ElectricUploadModule module;

  private final Provider<ElectricUploadModel> modelProvider;

  public ElectricUploadModule_ProvideElectricUploadModelFactory(ElectricUploadModule module,
      Provider<ElectricUploadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ElectricUploadContract.Model get() {
    // The provider is asked on every get(). The null check turns a null from the module into an
    // immediate failure with the message below.
    return Preconditions.checkNotNull(
        module.provideElectricUploadModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ElectricUploadContract.Model> create(ElectricUploadModule module,
      Provider<ElectricUploadModel> modelProvider) {
    return new ElectricUploadModule_ProvideElectricUploadModelFactory(module, modelProvider);
  }

  public static ElectricUploadContract.Model proxyProvideElectricUploadModel(
      ElectricUploadModule instance, ElectricUploadModel model) {
    return instance.provideElectricUploadModel(model);
  }
}
