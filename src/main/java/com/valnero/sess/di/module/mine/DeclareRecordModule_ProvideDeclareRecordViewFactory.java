/*
 * Supplies DeclareRecordContract.View to Dagger by returning the view held in the given
 * DeclareRecordModule, with NullPointerException if that view is null.
 */
package com.valnero.sess.di.module.mine;

import com.valnero.sess.mvp.contract.mine.DeclareRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeclareRecordModule_ProvideDeclareRecordViewFactory
    implements Factory<DeclareRecordContract.View> {
  private final DeclareRecordModule module;

  public DeclareRecordModule_ProvideDeclareRecordViewFactory(DeclareRecordModule module) {
    this.module = module;
  }

  @Override
  public DeclareRecordContract.View get() {
    // The check runs on each get(), so a module given a null view at construction only fails once
    // the view is requested.
    return Preconditions.checkNotNull(
        module.provideDeclareRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeclareRecordContract.View> create(DeclareRecordModule module) {
    return new DeclareRecordModule_ProvideDeclareRecordViewFactory(module);
  }

  /** Proxies {@link DeclareRecordModule#provideDeclareRecordView()}. */
  public static DeclareRecordContract.View proxyProvideDeclareRecordView(
      DeclareRecordModule instance) {
    // Returns the module's view directly, without the null check performed by get().
    return instance.provideDeclareRecordView();
  }
}
