/*
 * Supplies WarnMsgContract.View to Dagger from the view stored in the given WarnMsgModule, failing
 * with NullPointerException when that view is null.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.WarnMsgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WarnMsgModule_ProvideWarnMsgViewFactory implements Factory<WarnMsgContract.View> {
  private final WarnMsgModule module;

  public WarnMsgModule_ProvideWarnMsgViewFactory(WarnMsgModule module) {
    this.module = module;
  }

  @Override
  public WarnMsgContract.View get() {
    // The check runs on each get(), so a null view passed to the module's constructor only fails
    // when the view is first requested.
    return Preconditions.checkNotNull(
        module.provideWarnMsgView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WarnMsgContract.View> create(WarnMsgModule module) {
    return new WarnMsgModule_ProvideWarnMsgViewFactory(module);
  }

  /** Proxies {@link WarnMsgModule#provideWarnMsgView()}. */
  public static WarnMsgContract.View proxyProvideWarnMsgView(WarnMsgModule instance) {
    // No null check happens on this path, unlike get().
    return instance.provideWarnMsgView();
  }
}
