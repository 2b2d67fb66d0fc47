/*
 * Serves the view stored in a HomeItemModule as a Factory. get() returns it or throws with the
 * message below when it is null. create() wraps a module, and the static proxy returns the view
 * unchecked.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.HomeItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeItemModule_ProvideHomeItemViewFactory implements Factory<HomeItemContract.View> {
  private final HomeItemModule module;

  public HomeItemModule_ProvideHomeItemViewFactory(HomeItemModule module) {
    this.module = module;
  }

  @Override
  public HomeItemContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHomeItemView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeItemContract.View> create(HomeItemModule module) {
    return new HomeItemModule_ProvideHomeItemViewFactory(module);
  }

  public static HomeItemContract.View proxyProvideHomeItemView(HomeItemModule instance) {
    return instance.provideHomeItemView();
  }
}
