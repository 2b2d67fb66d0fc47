/*
 * Supplies DeclareRecordContract.Model to Dagger. Each get() takes a DeclareRecordModel from the
 * stored provider, routes it through DeclareRecordModule.provideDeclareRecordModel and rejects
 * null. The static create method builds the factory from a module and provider, and the proxy
 * calls the module method directly with a given model.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.mine.DeclareRecordContract;
import com.valnero.sess.mvp.model.mine.DeclareRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeclareRecordModule_ProvideDeclareRecordModelFactory
    implements Factory<DeclareRecordContract.Model> {
  private final DeclareRecordModule module;

  /**
   * This provider is asked again on every get(), so whether one DeclareRecordModel is shared or a
   * new one is built each call depends on its binding.
   */
  private final Provider<DeclareRecordModel> modelProvider;

  public DeclareRecordModule_ProvideDeclareRecordModelFactory(
      DeclareRecordModule module, Provider<DeclareRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DeclareRecordContract.Model get() {
    // A null return from the module makes checkNotNull throw NullPointerException with this
    // message, since the provide method is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideDeclareRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeclareRecordContract.Model> create(
      DeclareRecordModule module, Provider<DeclareRecordModel> modelProvider) {
    return new DeclareRecordModule_ProvideDeclareRecordModelFactory(module, modelProvider);
  }

  /** Proxies {@link DeclareRecordModule#provideDeclareRecordModel(DeclareRecordModel)}. */
  public static DeclareRecordContract.Model proxyProvideDeclareRecordModel(
      DeclareRecordModule instance, DeclareRecordModel model) {
    return instance.provideDeclareRecordModel(model);
  }
}
