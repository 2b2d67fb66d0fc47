/*
 * Supplies the SelCompanyContract.View held by a SelCompanyModule to injection, and refuses a null
 * result.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.SelCompanyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * SelCompany模块View的提供工厂
 */
public final class SelCompanyModule_ProvideSelCompanyViewFactory implements Factory<SelCompanyContract.View> {
  private final SelCompanyModule module;

  public SelCompanyModule_ProvideSelCompanyViewFactory(SelCompanyModule module) {
    this.module = module;
  }

  @Override
  public SelCompanyContract.View get() {
    // Each call asks the module again. A null view from the module throws a NullPointerException
    // with this message, so a module built with a null view fails here rather than later.
    return Preconditions.checkNotNull(
        module.provideSelCompanyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelCompanyContract.View> create(SelCompanyModule module) {
    return new SelCompanyModule_ProvideSelCompanyViewFactory(module);
  }

  /** Proxies {@link SelCompanyModule#provideSelCompanyView()}. */
  public static SelCompanyContract.View proxyProvideSelCompanyView(SelCompanyModule instance) {
    // Unlike get, this calls the module without the null check.
    return instance.provideSelCompanyView();
  }
}
