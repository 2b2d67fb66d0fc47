/*
 * Supplies SelUrlContract.View to Dagger from the view kept in the given SelUrlModule, throwing
 * NullPointerException if it is null.
 */
package com.valnero.sess.di.module.login;

import com.valnero.sess.mvp.contract.login.SelUrlContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelUrlModule_ProvideSelUrlViewFactory implements Factory<SelUrlContract.View> {
  private final SelUrlModule module;

  public SelUrlModule_ProvideSelUrlViewFactory(SelUrlModule module) {
    this.module = module;
  }

  @Override
  public SelUrlContract.View get() {
    // Because the check runs per call, a null view only fails when something first asks for it.
    return Preconditions.checkNotNull(
        module.provideSelUrlView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelUrlContract.View> create(SelUrlModule module) {
    return new SelUrlModule_ProvideSelUrlViewFactory(module);
  }

  /** Proxies {@link SelUrlModule#provideSelUrlView()}. */
  public static SelUrlContract.View proxyProvideSelUrlView(SelUrlModule instance) {
    // Skips the null check that get() performs.
    return instance.provideSelUrlView();
  }
}
