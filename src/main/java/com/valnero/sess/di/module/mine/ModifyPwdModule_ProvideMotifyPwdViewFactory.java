/*
 * Serves the ModifyPwdContract.View from a ModifyPwdModule as a Dagger Factory. It calls
 * provideMotifyPwdView on each get and throws NullPointerException with the fixed message when
 * that returns null.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.ModifyPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyPwdModule_ProvideMotifyPwdViewFactory implements Factory<ModifyPwdContract.View> {
  private final ModifyPwdModule module;

  public ModifyPwdModule_ProvideMotifyPwdViewFactory(ModifyPwdModule module) {
    this.module = module;
  }

  @Override
  public ModifyPwdContract.View get() {
    return Preconditions.checkNotNull(module.provideMotifyPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyPwdContract.View> create(ModifyPwdModule module) {
    return new ModifyPwdModule_ProvideMotifyPwdViewFactory(module);
  }

  /**
   * Proxies {@link ModifyPwdModule#provideMotifyPwdView()}.
   */
  public static ModifyPwdContract.View proxyProvideMotifyPwdView(ModifyPwdModule instance) {
    // Goes to the module directly, so a null view is returned rather than rejected.
    return instance.provideMotifyPwdView();
  }
}
