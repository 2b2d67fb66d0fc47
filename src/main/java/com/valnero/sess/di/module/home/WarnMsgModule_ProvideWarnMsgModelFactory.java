/*
 * Supplies WarnMsgContract.Model to Dagger. A call to get() fetches a WarnMsgModel from the stored
 * provider, hands it to WarnMsgModule.provideWarnMsgModel and checks that the result is not null.
 * The static factory method builds the same object from a module and provider, and the proxy calls
 * the module method directly.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.WarnMsgContract;
import com.valnero.sess.mvp.model.home.WarnMsgModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WarnMsgModule_ProvideWarnMsgModelFactory implements Factory<WarnMsgContract.Model> {
  private final WarnMsgModule module;

  /**
   * Queried on every get(), so instance reuse is decided by this provider's binding, not by the
   * factory.
   */
  private final Provider<WarnMsgModel> modelProvider;

  public WarnMsgModule_ProvideWarnMsgModelFactory(
      WarnMsgModule module, Provider<WarnMsgModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WarnMsgContract.Model get() {
    // A null return from the module makes checkNotNull throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideWarnMsgModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WarnMsgContract.Model> create(
      WarnMsgModule module, Provider<WarnMsgModel> modelProvider) {
    return new WarnMsgModule_ProvideWarnMsgModelFactory(module, modelProvider);
  }

  /** Proxies {@link WarnMsgModule#provideWarnMsgModel(WarnMsgModel)}. */
  public static WarnMsgContract.Model proxyProvideWarnMsgModel(
      WarnMsgModule instance, WarnMsgModel model) {
    return instance.provideWarnMsgModel(model);
  }
}
