/*
 * Hands the SettingContract.View from a SettingModule to Dagger as a Factory. Each get asks the
 * module again and throws NullPointerException with the fixed message on null, while the static
 * proxy skips that check.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingViewFactory implements Factory<SettingContract.View> {
  /**
   * The only state; set by the constructor and never replaced.
   */
  private final SettingModule module;

  public SettingModule_ProvideSettingViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.View> create(SettingModule module) {
    return new SettingModule_ProvideSettingViewFactory(module);
  }

  /**
   * Proxies {@link SettingModule#provideSettingView()}.
   */
  public static SettingContract.View proxyProvideSettingView(SettingModule instance) {
    return instance.provideSettingView();
  }
}
