/*
 * Adapts DealWarnModule's model method to the Factory interface. On each get(), a DealWarnModel is
 * drawn from the provider, passed through the module and checked for null. create() just pairs a
 * module with its provider. The static proxy skips both the provider and the null check.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.DealWarnContract;
import com.valnero.sess.mvp.model.home.DealWarnModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealWarnModule_ProvideDealWarnModelFactory implements Factory<DealWarnContract.Model> {
  private final DealWarnModule module;

  private final Provider<DealWarnModel> modelProvider;

  public DealWarnModule_ProvideDealWarnModelFactory(DealWarnModule module,
      Provider<DealWarnModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DealWarnContract.Model get() {
    // The provider is consulted on every call, so each get() returns whatever the provider yields
    // at that moment.
    return Preconditions.checkNotNull(
        module.provideDealWarnModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DealWarnContract.Model> create(DealWarnModule module,
      Provider<DealWarnModel> modelProvider) {
    return new DealWarnModule_ProvideDealWarnModelFactory(module, modelProvider);
  }

  public static DealWarnContract.Model proxyProvideDealWarnModel(DealWarnModule instance,
      DealWarnModel model) {
    return instance.provideDealWarnModel(model);
  }
}
