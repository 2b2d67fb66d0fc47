/*
 * Supplies CompanyMsgContract.Model to Dagger. Each get() pulls a CompanyMsgModel from the stored
 * provider, passes it through CompanyMsgModule.provideCompanyMsgModel and rejects a null result.
 * The static create method builds the factory from the same module and provider, and the proxy
 * calls the module method directly.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.mine.CompanyMsgContract;
import com.valnero.sess.mvp.model.mine.CompanyMsgModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyMsgModule_ProvideCompanyMsgModelFactory
    implements Factory<CompanyMsgContract.Model> {
  private final CompanyMsgModule module;

  /**
   * Asked again on every get(), so whether the same CompanyMsgModel comes back each time depends
   * on this provider's binding.
   */
  private final Provider<CompanyMsgModel> modelProvider;

  public CompanyMsgModule_ProvideCompanyMsgModelFactory(
      CompanyMsgModule module, Provider<CompanyMsgModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompanyMsgContract.Model get() {
    // Throws NullPointerException with this message if the module returns null, since the provide
    // method carries no @Nullable.
    return Preconditions.checkNotNull(
        module.provideCompanyMsgModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyMsgContract.Model> create(
      CompanyMsgModule module, Provider<CompanyMsgModel> modelProvider) {
    return new CompanyMsgModule_ProvideCompanyMsgModelFactory(module, modelProvider);
  }

  /** Proxies {@link CompanyMsgModule#provideCompanyMsgModel(CompanyMsgModel)}. */
  public static CompanyMsgContract.Model proxyProvideCompanyMsgModel(
      CompanyMsgModule instance, CompanyMsgModel model) {
    return instance.provideCompanyMsgModel(model);
  }
}
