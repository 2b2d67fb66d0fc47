/*
 * Supplies CompanyMsgContract.View to Dagger by reading the view held in the given
 * CompanyMsgModule, with NullPointerException if that view is null.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.mine.CompanyMsgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyMsgModule_ProvideCompanyMsgViewFactory
    implements Factory<CompanyMsgContract.View> {
  private final CompanyMsgModule module;

  public CompanyMsgModule_ProvideCompanyMsgViewFactory(CompanyMsgModule module) {
    this.module = module;
  }

  @Override
  public CompanyMsgContract.View get() {
    // The view is read and checked on every call, so a null passed to the module's constructor
    // fails only here, when the view is first requested.
    return Preconditions.checkNotNull(
        module.provideCompanyMsgView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyMsgContract.View> create(CompanyMsgModule module) {
    return new CompanyMsgModule_ProvideCompanyMsgViewFactory(module);
  }

  /** Proxies {@link CompanyMsgModule#provideCompanyMsgView()}. */
  public static CompanyMsgContract.View proxyProvideCompanyMsgView(CompanyMsgModule instance) {
    // Returns the module's view without the null check that get() applies.
    return instance.provideCompanyMsgView();
  }
}
