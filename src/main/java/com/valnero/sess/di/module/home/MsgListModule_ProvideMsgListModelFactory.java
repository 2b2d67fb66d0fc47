/*
 * Creates the MsgListContract model for Dagger. get() fetches a MsgListModel from the provider
 * given at construction, hands it to MsgListModule.provideMsgListModel, and returns the result
 * after a null check.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.MsgListContract;
import com.valnero.sess.mvp.model.home.MsgListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MsgListModule_ProvideMsgListModelFactory
    implements Factory<MsgListContract.Model> {
  private final MsgListModule module;

  private final Provider<MsgListModel> modelProvider;

  public MsgListModule_ProvideMsgListModelFactory(
      MsgListModule module, Provider<MsgListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MsgListContract.Model get() {
    // A null coming back from the module throws NullPointerException with this message. The
    // provider is consulted anew on each call, so any caching is left to its own binding.
    return Preconditions.checkNotNull(
        module.provideMsgListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MsgListContract.Model> create(
      MsgListModule module, Provider<MsgListModel> modelProvider) {
    return new MsgListModule_ProvideMsgListModelFactory(module, modelProvider);
  }

  /** Proxies {@link MsgListModule#provideMsgListModel(MsgListModel)}. */
  public static MsgListContract.Model proxyProvideMsgListModel(
      MsgListModule instance, MsgListModel model) {
    return instance.provideMsgListModel(model);
  }
}
