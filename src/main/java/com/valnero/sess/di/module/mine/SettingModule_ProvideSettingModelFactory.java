/*
 * Makes SettingModule.provideSettingModel available as a Dagger Factory for SettingContract.Model.
 * get draws a SettingModel from modelProvider, runs it through the module and rejects a null
 * result. The module and provider are fixed at construction, and create is a static shortcut for
 * the constructor.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.SettingContract;
import com.valnero.sess.mvp.model.mine.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingModelFactory implements Factory<SettingContract.Model> {
  private final SettingModule module;

  private final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideSettingModelFactory(SettingModule module,
      Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.Model get() {
    // The provider is called before the module, so a failure while building the SettingModel
    // surfaces here ahead of the null check.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.Model> create(SettingModule module,
      Provider<SettingModel> modelProvider) {
    return new SettingModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SettingModule#provideSettingModel(SettingModel)}.
   */
  public static SettingContract.Model proxyProvideSettingModel(SettingModule instance,
      SettingModel model) {
    return instance.provideSettingModel(model);
  }
}
