/*
 * Exposes the view stored in a HelperModule through Dagger's Factory by calling provideHelperView
 * on each get and failing on null. create wraps a module, and the static proxy calls the module
 * without the null check.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.HelperContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelperModule_ProvideHelperViewFactory implements Factory<HelperContract.View> {
  private final HelperModule module;

  public HelperModule_ProvideHelperViewFactory(HelperModule module) {
    this.module = module;
  }

  @Override
  public HelperContract.View get() {
    // Throws NullPointerException when the module was built with a null view.
    return Preconditions.checkNotNull(module.provideHelperView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelperContract.View> create(HelperModule module) {
    return new HelperModule_ProvideHelperViewFactory(module);
  }

  /**
   * Proxies {@link HelperModule#provideHelperView()}.
   */
  public static HelperContract.View proxyProvideHelperView(HelperModule instance) {
    return instance.provideHelperView();
  }
}
