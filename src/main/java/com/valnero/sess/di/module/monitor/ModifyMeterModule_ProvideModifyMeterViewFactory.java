/*
 * Wraps ModifyMeterModule.provideModifyMeterView as a Factory so Dagger can hand out the view held
 * by the module; get() guards against null while the static proxy does not.
 */
package com.valnero.sess.di.module.monitor;

import com.valnero.sess.mvp.contract.ModifyMeterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyMeterModule_ProvideModifyMeterViewFactory implements Factory<ModifyMeterContract.View> {
  private final ModifyMeterModule module;

  public ModifyMeterModule_ProvideModifyMeterViewFactory(ModifyMeterModule module) {
    this.module = module;
  }

  @Override
  public ModifyMeterContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the message shown
    // rather than return null.
    return Preconditions.checkNotNull(module.provideModifyMeterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyMeterContract.View> create(ModifyMeterModule module) {
    return new ModifyMeterModule_ProvideModifyMeterViewFactory(module);
  }

  /** Proxies {@link ModifyMeterModule#provideModifyMeterView()}. */
  public static ModifyMeterContract.View proxyProvideModifyMeterView(ModifyMeterModule instance) {
    return instance.provideModifyMeterView();
  }
}
