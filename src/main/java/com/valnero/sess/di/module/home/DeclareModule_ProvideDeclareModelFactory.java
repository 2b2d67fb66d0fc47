/*
 * Turns DeclareModule's model method into a Factory. get() pulls a DeclareModel from the provider,
 * routes it through the module and throws if the outcome is null. create() stores a module and
 * provider. The static proxy invokes the module with a caller-supplied model and performs no null
 * check.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.DeclareContract;
import com.valnero.sess.mvp.model.home.DeclareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeclareModule_ProvideDeclareModelFactory implements Factory<DeclareContract.Model> {
  private final DeclareModule module;

  private final Provider<DeclareModel> modelProvider;

  public DeclareModule_ProvideDeclareModelFactory(DeclareModule module,
      Provider<DeclareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DeclareContract.Model get() {
    // Rejects a null from the module with the message below, so the graph never injects null here.
    return Preconditions.checkNotNull(
        module.provideDeclareModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeclareContract.Model> create(DeclareModule module,
      Provider<DeclareModel> modelProvider) {
    return new DeclareModule_ProvideDeclareModelFactory(module, modelProvider);
  }

  public static DeclareContract.Model proxyProvideDeclareModel(DeclareModule instance,
      DeclareModel model) {
    return instance.provideDeclareModel(model);
  }
}
