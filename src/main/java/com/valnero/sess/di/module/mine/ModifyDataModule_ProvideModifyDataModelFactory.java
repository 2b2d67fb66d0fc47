/*
 * Wraps ModifyDataModule.provideModifyDataModel as a Dagger Factory for ModifyDataContract.Model.
 * On each get it first obtains a ModifyDataModel from modelProvider, then passes it through the
 * module and checks the result for null. The factory itself keeps no instance between calls.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.mine.ModifyDataContract;
import com.valnero.sess.mvp.model.mine.ModifyDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyDataModule_ProvideModifyDataModelFactory implements Factory<ModifyDataContract.Model> {
  private final ModifyDataModule module;

  /**
   * Queried once per get, before the module method runs, because that method takes the model as
   * its argument.
   */
  private final Provider<ModifyDataModel> modelProvider;

  public ModifyDataModule_ProvideModifyDataModelFactory(ModifyDataModule module,
      Provider<ModifyDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModifyDataContract.Model get() {
    return Preconditions.checkNotNull(module.provideModifyDataModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyDataContract.Model> create(ModifyDataModule module,
      Provider<ModifyDataModel> modelProvider) {
    return new ModifyDataModule_ProvideModifyDataModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ModifyDataModule#provideModifyDataModel(ModifyDataModel)}.
   */
  public static ModifyDataContract.Model proxyProvideModifyDataModel(ModifyDataModule instance,
      ModifyDataModel model) {
    return instance.provideModifyDataModel(model);
  }
}
