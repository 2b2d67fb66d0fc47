/*
 * Serves the view held by a CompanyInfoModule through the Factory interface. Each get() reads the
 * module's stored view and throws if it is null, for instance when the module was built with a
 * null view. The static proxy returns the same view without that check.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.CompanyInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyInfoModule_ProvideCompanyInfoViewFactory implements Factory<CompanyInfoContract.View> {
  private final CompanyInfoModule module;

  public CompanyInfoModule_ProvideCompanyInfoViewFactory(CompanyInfoModule module) {
    this.module = module;
  }

  @Override
  public CompanyInfoContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCompanyInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyInfoContract.View> create(CompanyInfoModule module) {
    return new CompanyInfoModule_ProvideCompanyInfoViewFactory(module);
  }

  public static CompanyInfoContract.View proxyProvideCompanyInfoView(CompanyInfoModule instance) {
    return instance.provideCompanyInfoView();
  }
}
