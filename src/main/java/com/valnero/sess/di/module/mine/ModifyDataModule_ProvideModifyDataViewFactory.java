/*
 * Feeds the view held by a ModifyDataModule to Dagger as a Factory. get calls
 * provideModifyDataView each time and throws NullPointerException with the fixed message if the
 * result is null. create and the constructor are equivalent ways to build it.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.mine.ModifyDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyDataModule_ProvideModifyDataViewFactory implements Factory<ModifyDataContract.View> {
  private final ModifyDataModule module;

  public ModifyDataModule_ProvideModifyDataViewFactory(ModifyDataModule module) {
    this.module = module;
  }

  @Override
  public ModifyDataContract.View get() {
    return Preconditions.checkNotNull(module.provideModifyDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyDataContract.View> create(ModifyDataModule module) {
    return new ModifyDataModule_ProvideModifyDataViewFactory(module);
  }

  /**
   * Proxies {@link ModifyDataModule#provideModifyDataView()}.
   */
  public static ModifyDataContract.View proxyProvideModifyDataView(ModifyDataModule instance) {
    // Unlike get, passes through whatever the module holds, null included.
    return instance.provideModifyDataView();
  }
}
