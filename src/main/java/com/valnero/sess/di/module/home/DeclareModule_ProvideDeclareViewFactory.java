/*
 * Serves a DeclareModule's stored view as a Factory. get() returns it, failing with the message
 * below if the module was built with null. create() wraps a module. The static proxy reads the
 * view with no check.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.DeclareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeclareModule_ProvideDeclareViewFactory implements Factory<DeclareContract.View> {
  private final DeclareModule module;

  public DeclareModule_ProvideDeclareViewFactory(DeclareModule module) {
    this.module = module;
  }

  @Override
  public DeclareContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDeclareView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeclareContract.View> create(DeclareModule module) {
    return new DeclareModule_ProvideDeclareViewFactory(module);
  }

  public static DeclareContract.View proxyProvideDeclareView(DeclareModule instance) {
    return instance.provideDeclareView();
  }
}
