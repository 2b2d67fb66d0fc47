/*
 * Turns ModifyPwdModule.provideMotifyPwdModel into a Dagger Factory for ModifyPwdContract.Model.
 * Each get takes a value from modelProvider, hands it to the module and null-checks the return.
 * create builds the factory from a module and provider, and the static proxy calls the module
 * method with a caller-supplied model and no check.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.ModifyPwdContract;
import com.valnero.sess.mvp.model.mine.ModifyPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyPwdModule_ProvideMotifyPwdModelFactory implements Factory<ModifyPwdContract.Model> {
  private final ModifyPwdModule module;

  /**
   * Supplies the ModifyPwdModel argument and is called on every get.
   */
  private final Provider<ModifyPwdModel> modelProvider;

  public ModifyPwdModule_ProvideMotifyPwdModelFactory(ModifyPwdModule module,
      Provider<ModifyPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModifyPwdContract.Model get() {
    return Preconditions.checkNotNull(module.provideMotifyPwdModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyPwdContract.Model> create(ModifyPwdModule module,
      Provider<ModifyPwdModel> modelProvider) {
    return new ModifyPwdModule_ProvideMotifyPwdModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ModifyPwdModule#provideMotifyPwdModel(ModifyPwdModel)}.
   */
  public static ModifyPwdContract.Model proxyProvideMotifyPwdModel(ModifyPwdModule instance,
      ModifyPwdModel model) {
    return instance.provideMotifyPwdModel(model);
  }
}
