/*
 * Wraps the module's model method as a Factory. Each get() asks the provider for a
 * CompanyInfoModel, passes it through the module and rejects a null result. create() pairs a
 * module with a provider. The static proxy calls the module method directly with a model that is
 * already built.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.CompanyInfoContract;
import com.valnero.sess.mvp.model.CompanyInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyInfoModule_ProvideCompanyInfoModelFactory implements Factory<CompanyInfoContract.Model> {
  private final CompanyInfoModule module;

  private final Provider<CompanyInfoModel> modelProvider;

  public CompanyInfoModule_ProvideCompanyInfoModelFactory(CompanyInfoModule module,
      Provider<CompanyInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompanyInfoContract.Model get() {
    // Throws with the given message if the module returns null, so callers of get() never receive
    // a null model.
    return Preconditions.checkNotNull(
        module.provideCompanyInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyInfoContract.Model> create(CompanyInfoModule module,
      Provider<CompanyInfoModel> modelProvider) {
    return new CompanyInfoModule_ProvideCompanyInfoModelFactory(module, modelProvider);
  }

  public static CompanyInfoContract.Model proxyProvideCompanyInfoModel(CompanyInfoModule instance,
      CompanyInfoModel model) {
    return instance.provideCompanyInfoModel(model);
  }
}
