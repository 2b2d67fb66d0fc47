/*
 * Serves the MsgListContract view to Dagger by delegating each get() to the stored MsgListModule.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.MsgListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgListModule_ProvideMsgListViewFactory
    implements Factory<MsgListContract.View> {
  private final MsgListModule module;

  public MsgListModule_ProvideMsgListViewFactory(MsgListModule module) {
    this.module = module;
  }

  @Override
  public MsgListContract.View get() {
    // A module holding a null view makes this throw NullPointerException with the shown message
    // instead of returning null.
    return Preconditions.checkNotNull(
        module.provideMsgListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MsgListContract.View> create(MsgListModule module) {
    return new MsgListModule_ProvideMsgListViewFactory(module);
  }

  /** Proxies {@link MsgListModule#provideMsgListView()}. */
  public static MsgListContract.View proxyProvideMsgListView(MsgListModule instance) {
    // Unlike get(), this applies no null check.
    return instance.provideMsgListView();
  }
}
