/*
 * Feeds the view stored in an ElectricModule into injection, and rejects a null from the module.
 */
package com.valnero.sess.di.module.news;

import com.valnero.sess.mvp.contract.ElectricContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 资讯 -- Electric模块View的提供工厂
 */
public final class ElectricModule_ProvideElectricViewFactory implements Factory<ElectricContract.View> {
  private final ElectricModule module;

  public ElectricModule_ProvideElectricViewFactory(ElectricModule module) {
    this.module = module;
  }

  @Override
  public ElectricContract.View get() {
    // Every call goes back to the module, and a null view set in the module's constructor raises a
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideElectricView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ElectricContract.View> create(ElectricModule module) {
    return new ElectricModule_ProvideElectricViewFactory(module);
  }

  /** Proxies {@link ElectricModule#provideElectricView()}. */
  public static ElectricContract.View proxyProvideElectricView(ElectricModule instance) {
    // Direct delegation to the module, without the null check.
    return instance.provideElectricView();
  }
}
